/*
 * Holds per-user settings: two string flags and option lists for dose, frequency and usage
 * choices.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigSelf implements Serializable {
    public String hasLiveTab;
    public String usageFlag;
    public List<Option> doseList;
    public List<Option> frequencyList;
    public List<Option> usageList;
}

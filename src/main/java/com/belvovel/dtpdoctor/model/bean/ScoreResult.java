/*
 * Serializable title and subtitle with a list of strings.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class ScoreResult implements Serializable {
    public String title;
    public String subTitle;
    public List<String> list;
}

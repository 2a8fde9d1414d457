/*
 * Serializable holder of a list of audit types as strings.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class ScoreConfig implements Serializable {
    public List<String> auditType;
}

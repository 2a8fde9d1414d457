/*
 * Serializable pair of an apply status and an apply code, both kept as strings.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class OnApplyStatus implements Serializable {
    public String applyStatus;
    public String applyCode;

}

/*
 * One diagnosis entry pairing an ICD code with its name.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class DurgIcd implements Serializable {

    /**
     * icdCode : L30.6
     * icdName : 钱币状银屑病
     */
    public String icdCode;
    public String icdName;

}

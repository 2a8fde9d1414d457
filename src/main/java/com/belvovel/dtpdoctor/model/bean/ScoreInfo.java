/*
 * Serializable score block with titles, BigDecimal money, a status and a button name and content;
 * listSubTitle is typed Object, so check its runtime type before use.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ScoreInfo implements Serializable {
    public String listTitle;
    public BigDecimal money;
    public String title;
    public String subTitle;
    public Object listSubTitle;
    public int bizStatus;
    public String buttonName;
    public String buttonContent;
}

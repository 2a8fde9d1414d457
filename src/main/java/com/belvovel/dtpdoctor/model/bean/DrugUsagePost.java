package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

/**
 * Same fields as DrugUsage but without doseList. The boxed Floats let an unset amount stay null.
 */
public class DrugUsagePost implements Serializable {

    /**
     * doseCode : 23
     * doseName : 粒
     * dosageNum : 1.0
     * frequencyCode : DAY1_2
     * frequencyName : 一日2次
     * packageNum : 28.0
     * skuId : 3061
     * usageCode : 3007
     * usageName : 口含
     */

    public String doseCode;
    public String doseName;
    public Float dosageNum;
    public String frequencyCode;
    public String frequencyName;
    public Float packageNum;
    public int skuId;
    public String usageCode;
    public String usageName;
}

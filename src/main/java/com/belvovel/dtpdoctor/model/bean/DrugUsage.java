package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Usage details with doseList choices. dosageNum and packageNum are boxed Float, so an absent
 * value stays null rather than 0.
 */
public class DrugUsage implements Serializable {

    /**
     * doseCode : 16
     * doseName : 个
     * doseList : [{"id":"16","value":"个"},{"id":"24","value":"支"}]
     * dosageNum : 1.0
     * frequencyCode : DAY3N_3
     * frequencyName : 一日3次晚上
     * packageNum : 11.0
     * skuId : 50
     * usageCode : P0Z4
     * usageName : 口服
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
    public List<Option> doseList;
}

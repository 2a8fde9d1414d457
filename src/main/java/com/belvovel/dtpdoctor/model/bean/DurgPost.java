package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class DurgPost implements Serializable {
    /**
     * amount : 100
     * skuId : 3062
     * skuName : 乳酸左氧氟沙星眼用凝胶 5g:15mg
     * useMethod : 14天
     */
    public int amount;
    public String skuId;
    public String skuName;
    public String useMethod;
    public DrugUsagePost usageBase;
}

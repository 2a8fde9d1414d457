/*
 * Describes one drug SKU with catalog data, price, usage fields and list state for the UI.
 * setSkuId normalizes the id as it is assigned.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DrugBean implements Serializable {

    /**
     * commonName : 天麻胶囊
     * commissionRatio : 3
     * mainFunction :
     * manufactureName : 贵州益佰制药股份有限公司
     * ourPrice : 10.2
     * packageUnitCode : BAG18
     * packageUnitName : 袋
     * skuId : 5180
     * skuName : 天麻胶囊 0.38g*25粒
     * specification : 0.38g×25粒
     * isJoined: 0//0-发送纯药品，1-目录队列，2-发送纯药品（不记录队列）
     */

    public String commonName;
    public int commissionRatio;
    public String mainFunction;
    public String manufactureName;
    public float ourPrice;
    public String packageUnitCode;
    public String packageUnitName;
    public String skuId;
    public String imgUrl;
    public String skuName;
    public String specification;
    public int isJoined;

    public String usageMethod;//与后台统一，医嘱用法（非标准）

    public int isJoinedAuto;//1-目录队列，非1-不是目录队列

    public String useMethod;

    //page  用于适配个性化药品
    public boolean isChoosed = true;//是否被选择。。。默认为true
    public int amount;
    //针对只有用法用量的展示
    public String left;
    public String middle;
    public String right;
    public String cp;
    public String cv;

    public DrugUsage usageBase;
    public DrugLabel drugLabel;

    public boolean outStock;//展示缺货标识

    // 科学计数法形式的skuId转为普通数字字符串
    public void setSkuId(String skuId) {
        Pattern pattern = Pattern.compile("[+-]*\\d+\\.?\\d*[Ee]*[+-]*\\d+");
        Matcher matcher = pattern.matcher(skuId);
        if (matcher.matches()) {
            this.skuId = new BigDecimal(skuId).toPlainString();
        } else {
            this.skuId = skuId;
        }
    }
}

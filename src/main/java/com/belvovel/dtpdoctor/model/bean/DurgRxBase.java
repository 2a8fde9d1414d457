/*
 * Shared prescription body holding the diagnoses both as one string and as a list, plus the drugs,
 * total price, picture URLs and a suggestion list. Subclasses add detail and result fields.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class DurgRxBase implements Serializable {


    /**
     * diagnosisList : [{"icdCode":"L30.6","icdName":"钱币状银屑病"}]
     * diagnosis : L30.6@钱币状银屑病^
     * drugList : [{"amount":100,"skuName":"乳酸左氧氟沙星眼用凝胶 5g:15mg","skuId":"3062","manufactureName":"深圳天健万方药物研发有限公司","useMethod":"14天","specification":"5g:15mg","commissionRatio":1,"ourPrice":85,"commonName":"乳酸左氧氟沙星眼用凝胶","mainFunction":""}]
     * rxTotalPrice : 85.0
     */
    public String diagnosis;
    public double rxTotalPrice;
    public List<DurgIcd> diagnosisList;
    public List<DrugBean> drugList;
    public List<String> prePicList;//标出的有价格的是处方单图片，其余的是建议单图片,复诊显示没有价格的图片，叫做建议单


    public List<DrugBean> suggestList;//建议单

}

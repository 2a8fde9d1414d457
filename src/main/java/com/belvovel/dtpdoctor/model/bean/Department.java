/*
 * Holds a department response with code, msg and success, where result lists the top-level
 * departments. Each ResultBean carries a string id, a display value and a subclass list of
 * sub-departments. The sub-departments reuse City, whose id, value, code and areaCode fields match
 * the keys in the sample.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class Department implements Serializable {


    /**
     * result : [{"id":"4","value":"妇产科","subclass":[{"id":"674","value":"月经紊乱","code":"","areaCode":"Gynecology_Cycle-01"},{"id":"675","value":"外阴炎阴道炎","code":"","areaCode":"Gynecology_Outer_Yinjing-02"},{"id":"676","value":"妇科炎症","code":"","areaCode":"Gynecology_Obstetrics_Inflammation-03"},{"id":"677","value":"产前产后","code":"","areaCode":"Gynecology_Antepartum_Postpartum-04"},{"id":"678","value":"不孕不育","code":"","areaCode":"Gynecology_Infertility-05"},{"id":"679","value":"更年期","code":"","areaCode":"Gynecology_Menopause-06"},{"id":"680","value":"双面血白带异常","code":"","areaCode":"Gynecology_Bloods-07"},{"id":"681","value":"妇科疾病","code":"","areaCode":"Gynecology_Obstetrics-08"}]}]
     * code : 0
     * msg :
     * success : true
     */

    public int code;
    public String msg;
    public boolean success;
    public List<ResultBean> result;

    /**
     * In the sample each sub-department's code is an empty string while areaCode is filled, so
     * areaCode is the field that tells entries apart there.
     */
    public static class ResultBean {
        /**
         * id : 4
         * value : 妇产科
         * subclass : [{"id":"674","value":"月经紊乱","code":"","areaCode":"Gynecology_Cycle-01"},{"id":"675","value":"外阴炎阴道炎","code":"","areaCode":"Gynecology_Outer_Yinjing-02"},{"id":"676","value":"妇科炎症","code":"","areaCode":"Gynecology_Obstetrics_Inflammation-03"},{"id":"677","value":"产前产后","code":"","areaCode":"Gynecology_Antepartum_Postpartum-04"},{"id":"678","value":"不孕不育","code":"","areaCode":"Gynecology_Infertility-05"},{"id":"679","value":"更年期","code":"","areaCode":"Gynecology_Menopause-06"},{"id":"680","value":"双面血白带异常","code":"","areaCode":"Gynecology_Bloods-07"},{"id":"681","value":"妇科疾病","code":"","areaCode":"Gynecology_Obstetrics-08"}]
         */

        public String id;
        public String value;
        /**
         * City's initial and type fields have no matching keys in the sample entries.
         */
        public List<City> subclass;
    }
}

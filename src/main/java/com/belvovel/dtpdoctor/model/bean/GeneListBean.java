/*
 * Holds a flag string, which the sample says is 1 once the gene data has been obtained, and a list
 * of SKUs. Each SkuBean carries an id, name, image and small image URLs, content text and a share
 * URL. It is Serializable so the outer list can be serialized too.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class GeneListBean implements Serializable {


    /**
     * flag : 1-基因已获取
     */

    public String flag;
    public List<SkuBean> sku;


    public static class SkuBean implements Serializable {
        /**
         * skuId : 7
         * name : 用药风险筛查套餐
         * image : http://image.jpg
         * smallImg : http://image.jpg
         * content : 药品的风险筛查
         */

        public String skuId;
        public String name;
        public String image;
        public String smallImg;
        public String content;
        public String shareUrl;
    }
}

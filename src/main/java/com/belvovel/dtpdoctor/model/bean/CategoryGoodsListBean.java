/*
 * Holds one page of goods from a paged listing, with total and totalPage at the top level and the
 * page's items in data.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class CategoryGoodsListBean {

    /**
     * total : 2
     * totalPage : 1
     * data : [{"id":44,"name":"益生菌粉","status":2},{"id":43,"name":"阿莫西林胶囊","status":2}]
     */

    public int total;
    public int totalPage;
    public List<CategoryGoodsBean> data;

    /**
     * One goods item with its id, name and a numeric status code.
     */
    public static class CategoryGoodsBean {
        /**
         * id : 44
         * name : 益生菌粉
         * status : 2
         */

        public int id;
        public String name;
        public int status;
    }
}

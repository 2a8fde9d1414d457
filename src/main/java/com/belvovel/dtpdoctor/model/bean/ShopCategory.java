/*
 * Serializable category with a name and an integer id.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class ShopCategory implements Serializable {
    public String shopCategoryName;
    public int shopCategoryId;
}

/*
 * Response envelope with a code, a message and a list of ShopCategory entries.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class Shop implements Serializable {
    public int code;
    public String msg;
    public List<ShopCategory> result;
}

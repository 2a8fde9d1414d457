/*
 * Wraps a hospital list response with code, msg and the Hospital entries in result. Hospital has
 * no value field for the sample's value key.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class Hosp implements Serializable {


    /**
     * code : 0
     * result : [{"id":1,"value":"北京协和医院"},{"id":2,"value":"同仁医院"}]
     * msg : 操作成功
     */

    public int code;
    public String msg;
    public List<Hospital> result;


}

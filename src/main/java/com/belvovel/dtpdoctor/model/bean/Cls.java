/*
 * Holds one selectable category, a string id and display name.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class Cls implements Serializable {

    /**
     * "id": 1,
     * "clsName": "意见反馈"
     */

    public String id;
    public String clsName;

}

/*
 * A hospital entry with ids and names. One constructor builds a named entry with an rxType, the
 * other an entry with only an int type. Per the comment, rxType 1 means new and 2 means follow-up.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class Hospital implements Serializable {
    /**
     * id :
     * hospitalId: 1942777727784763392
     * value :
     * hospitalName:
     * 自定义的医院对象
     * rxType - 1:新人，2：复诊
     */
    public String id;
    public int type;
    public String name;
    public String rxType;
    public String hospitalName;
    public String hospitalId;

    public Hospital(String name, String rxType) {
        this.name = name;
        this.rxType = rxType;
    }

    public Hospital(int type) {
        this.type = type;
    }
}

/*
 * A selectable area option with id, display value, index initial and two codes; the constructor
 * sets only type.
 */
package com.belvovel.dtpdoctor.model.bean;

public class City {
    /**
     * id : 1
     * value : 北京市
     * initial : B
     */

    public String id;
    public String value;
    public String initial;
    public String areaCode;
    public String code;
    public int type;


    public City(int type) {
        this.type = type;
    }
}

package com.belvovel.dtpdoctor.model.bean;

/**
 * Four identity fields, all stored as strings, including sex and national.
 */
public class IdCard {


    /**
     * name	姓名	string
     * sex	性别	string
     * idcard	身份证号码	string
     * national	民族	string
     */

    public String name;
    public String sex;
    public String idcard;
    public String national;
}

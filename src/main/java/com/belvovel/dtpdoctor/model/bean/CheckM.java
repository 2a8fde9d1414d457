/*
 * Carries identity-check data: ID card number, real name, phone and a nextCode value.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class CheckM implements Serializable {

    public String idCard;
    public String realName;
    public String userPhone;
    public String nextCode;

}

/*
 * Response envelope with a code, a message, a success flag and a ClinicQr result.
 */
package com.belvovel.dtpdoctor.model.bean;

public class QrImg {
    public int code;
    public String msg;
    public ClinicQr result;
    public boolean success;
}

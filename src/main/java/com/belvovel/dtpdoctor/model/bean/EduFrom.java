/*
 * Lists three source values: home, im and choose.
 */
package com.belvovel.dtpdoctor.model.bean;

public enum EduFrom {
    home, im, choose;
}

/*
 * Serializable image URL with an integer picture type.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class UploadImages implements Serializable {
    public String imgUrl;
    // 图片类别
    public int picType;
}

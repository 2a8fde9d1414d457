/*
 * Seven upload categories, each declared with a code from 1 to 7 and a title, in that order.
 */
package com.belvovel.dtpdoctor.model.bean;

public enum UploadType {
    physician(1, "职业医师证书"),
    qualifyCertify(2, "医师资格证书"),
    titleImg(3, "医生职称证书"),
    idcard(4, "身份证照片"),
    work(5, "工作牌照片"),
    sign(6, "签名图片"),
    head(7, "头像");

    UploadType(int code, String title) {
    }

}

/*
 * Serializable share content: preview URL, two titles, body text and the URL to share.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class QrShareBean implements Serializable {
    public String previewUrl;
    public String friendsTitle;
    public String wechatTitle;
    public String content;
    public String toShareUrl;
}

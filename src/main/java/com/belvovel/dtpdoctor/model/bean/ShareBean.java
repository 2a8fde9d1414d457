/*
 * Serializable share payload of a title, cover image, link and content text.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    //分享标题
    public String title;
    //封面图片
    public String headImg;
    //分享链接
    public String shareUrl;
    //分享内容
    public String content;
}

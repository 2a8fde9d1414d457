/*
 * Serializable link entry with a title, an image URL, a jump type and a target URL.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class UrlBean implements Serializable {
    public String title;
    public String imageUrl;
    public int jumpType;
    public String url;
}

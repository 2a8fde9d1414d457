/*
 * Serializable description of one permission: name, content text, refusal text and an int resource
 * id.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class PermissionBean implements Serializable {
    /**
     * Argument order is content, name, resId, refuseContent, which differs from the field order
     * below.
     */
    public PermissionBean(String content, String name, int resId, String refuseContent) {
        this.content = content;
        this.refuseContent = refuseContent;
        this.name = name;
        this.resId = resId;
    }

    public String content;
    public String name;
    public String refuseContent;
    public int resId;

}

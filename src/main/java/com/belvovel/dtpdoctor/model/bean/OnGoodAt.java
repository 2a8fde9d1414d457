/*
 * Holds one content text with its template id; the empty constructor leaves both null.
 */
package com.belvovel.dtpdoctor.model.bean;

//医生擅长
public class OnGoodAt {
    public String content;
    public String templateId;

    public OnGoodAt() {

    }
}

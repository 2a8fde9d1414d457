/*
 * Message kinds, each pairing an integer value with a display title; unknow carries -1.
 */
package com.belvovel.dtpdoctor.model.bean;

public enum SendTypeEnum {
    unknow(-1, "Unknown"),
    text(1, "仅文字"),
    question(2, "调查问券"),
    education(3, "患教资料");

    private final int value;
    /**
     * Package-private, so code in this package can read it without calling getMessageTitle.
     */
    final String messageTitle;

    SendTypeEnum(int value, String title) {
        this.value = value;
        messageTitle = title;
    }

    public final String getMessageTitle() {
        return messageTitle;
    }

    public final int getValue() {
        return value;
    }
}

/*
 * Questionnaire row for a multi-type adapter; getItemType returns the type field, which callers
 * set.
 */
package com.belvovel.dtpdoctor.model.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Question implements MultiItemEntity, Serializable {

    public int id;
    public String titile;
    public String prefix;
    public String author;
    public long createTime;
    public long updateTime;
    public int sendNum;
    public int surveyStatus;
    //自定义
    public int type;

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Non-empty names get a label prefix, so author holds display text, for example
     * setAuthor("abc") stores 作者：abc; null or empty is stored unchanged.
     */
    public void setAuthor(String author) {
        if (!TextUtils.isEmpty(author)) {
            this.author = "作者：" + author;
        } else {
            this.author = author;
        }
    }
}

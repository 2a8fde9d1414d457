/*
 * Serializable pair of integer counts, sent and submitted.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class QuestionCount implements Serializable {
    public int sendCount;//发送数量
    public int submitCount;//提交数量
}

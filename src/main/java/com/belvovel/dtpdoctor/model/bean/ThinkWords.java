/*
 * Response envelope with a status code, a message, a success flag and a list of result strings.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class ThinkWords implements Serializable {

    public int code;//状态码
    public String msg;//消息
    public List<String> result;//逆推结果
    public boolean success;//是否查询成功
}

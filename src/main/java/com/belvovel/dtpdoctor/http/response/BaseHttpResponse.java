package com.belvovel.dtpdoctor.http.response;

/**
 * The gateway's reply envelope {code, msg, result}, parsed by Gson. Code 0 is success; result
 * holds the payload (a LinkedTreeMap, List or Double when T is left raw).
 */
public class BaseHttpResponse<T> {

    public int code;

    public String msg;

    public T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}

package com.belvovel.dtpdoctor.http.exception;

/**
 * A reply whose code is not a success code, carrying the server's message and code to
 * UiHelper.handleApiError.
 */
public class ApiException extends RuntimeException {

    private final String msg;

    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.msg = msg;
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}

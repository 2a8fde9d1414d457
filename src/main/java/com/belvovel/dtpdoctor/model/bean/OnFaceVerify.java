/*
 * Response envelope whose ResultBean carries a verification business id and token, limit and check
 * counts, a reason and a verify status.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class OnFaceVerify implements Serializable {
    public int code;

    public String msg;

    public ResultBean result;

    public static class ResultBean implements Serializable {
        public String bizId;
        public String bizToken;
        /**
         * The counts and the status arrive as strings, so parse them before comparing or doing
         * arithmetic.
         */
        public String limitNum;
        public String checkNum;
        public String reason;
        public String verifyStatus;
    }
}

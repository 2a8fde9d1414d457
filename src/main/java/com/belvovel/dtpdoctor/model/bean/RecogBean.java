/*
 * Holds a recognition result with its type, best text and error code.
 */
package com.belvovel.dtpdoctor.model.bean;

public class RecogBean {
    /**
     * result_type : final_result
     * best_result : 同事
     * error : 0
     */

    public String result_type;
    public String best_result;
    public int error;


    /**
     * True only when result_type is exactly final_result; a null type gives false.
     */
    public boolean isFinalResult() {
        return "final_result".equals(result_type);
    }


}

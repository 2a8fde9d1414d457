/*
 * Page of RxResult rows, each with a draw serial, a draw status and status name, BigDecimal money,
 * a title, a result and a time string.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.math.BigDecimal;
import java.util.List;

public class ScoreHistory {

    public int total;
    public int totalPage;
    public List<RxResult> rows;

    /**
     * Non-static inner class, so creating one directly needs an enclosing ScoreHistory.
     */
    public class RxResult {
        public String drawSn;
        public int drawStatus;
        public BigDecimal money;
        public String statusName;
        public String title;
        public String result;
        public String createTimeStr;

    }
}

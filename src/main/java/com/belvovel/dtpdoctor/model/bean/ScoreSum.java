/*
 * Response envelope whose result lists ResultBean entries, each a money amount with a title, a
 * subtitle and an integer bizStatus.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ScoreSum implements Serializable {

    /**
     * success : true
     * code : 100
     * msg : 操作成功
     * result : [{"money":0.50,"title":"开具处方","subTitle":"本月","bizStatus":1},{"money":0.00,"title":"开具处方","subTitle":"累计","bizStatus":2},{"money":0.50,"title":"患者服务","subTitle":"本月","bizStatus":3},{"money":0.00,"title":"患者服务","subTitle":"累计","bizStatus":4},{"money":0.00,"title":"余额提现","subTitle":"","bizStatus":5},{"money":0.00,"title":"待结算金额","subTitle":"","bizStatus":6},{"money":0.30,"title":"可提现金额","subTitle":"","bizStatus":7}]
     */

    public boolean success;
    public int code;
    public String msg;
    public List<ResultBean> result;

    /**
     * Titles repeat across entries with different subtitles, as the sample shows, so bizStatus is
     * what tells entries apart; BigDecimal keeps amounts such as 0.50 exact, so sums do not drift
     * as float would.
     */
    public static class ResultBean implements Serializable {
        /**
         * money : 0.50
         * title : 开具处方
         * subTitle : 本月
         * bizStatus : 1
         */

        public BigDecimal money;
        public String title;
        public String subTitle;
        public int bizStatus;
    }
}

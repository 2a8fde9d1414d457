/*
 * Page of RowsBean entries; each row ties a user to a business serial and an order serial, with
 * status flags, account and business types, a float amount and a creation time.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class ScoreList implements Serializable {

    public int total;
    public int totalPage;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public String userId;
        public String title;
        public String parentTitle;
        public String bizSn;
        public String orderSn;
        public int waitMoneyStatus;
        public int hasMoneyStatus;
        public int accountType;
        public int bizType;
        public float bizMoney;
        public int bizStatus;
        public long createTime;
    }
}

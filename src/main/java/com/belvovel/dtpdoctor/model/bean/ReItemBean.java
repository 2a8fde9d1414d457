/*
 * Holds two counts and two lists of TjFirstListBean entries, each with a doctor name, head image,
 * creation time and two integer counts.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class ReItemBean {

    public int tjFirstCount;
    public int tuijianCount;
    public List<TjFirstListBean> tjFirstList;
    public List<TjFirstListBean> tuijianDoctorList;

    public static class TjFirstListBean {

        public int rx_count;
        public String doctorName;
        public int pictxt_count;
        public String createTime;
        public String headImg;
    }
}

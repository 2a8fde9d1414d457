/*
 * Holds one page of gene reports with total and page count.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class GeneReportBean {
    /**
     * total : 3
     * totalPage : 1
     * data : [{"patName":"18CE9604A1404424","docReportTime":1.555037605E12,"doctorGeneReport":"doctorGeneReport","id":"1"},{"patName":"18CE9604A1404424","docReportTime":1.555037605E12,"doctorGeneReport":"doctorGeneReport","id":"2"},{"patName":"18CE9604A1404424","docReportTime":1.555037605E12,"doctorGeneReport":"doctorGeneReport","id":"13"}]
     */

    public int total;
    public int totalPage;
    public List<Report> data;

    /**
     * docReportTime is a string even though the sample shows it in scientific notation
     * (1.555037605E12), so it needs numeric conversion before it can be used as a time. new
     * BigDecimal accepts that form and gives 1555037605000.
     */
    public static class Report {
        /**
         * patName : 18CE9604A1404424
         * docReportTime : 1.555037605E12
         * doctorGeneReport : doctorGeneReport
         * id : 1
         */

        public String patName;
        public String docReportTime;
        public String doctorGeneReport;
        public String id;
    }
}

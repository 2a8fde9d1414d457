/*
 * Holds summary counts, each as a pair for the current month and for yesterday, covering gene,
 * picture-text, prescription, recommendation and user totals. All are ints, and Java leaves any
 * int that is never assigned at 0.
 */
package com.belvovel.dtpdoctor.model.bean;

public class DataCenterBean {
    /**
     * geneCountMonth : 0
     * geneCountYesterday : 0
     * pictxtCountMonth : 0
     * pictxtCountYesterday : 0
     * rxCountMonth : 0
     * rxCountYesterday : 0
     * tuijianCountMonth : 0
     * tuijianCountYesterday : 0
     * userCountMonth : 0
     * userCountYesterday : 0
     */

    public int geneCountMonth;
    public int geneCountYesterday;
    public int pictxtCountMonth;
    public int pictxtCountYesterday;
    public int rxCountMonth;
    public int rxCountYesterday;
    public int tuijianCountMonth;
    public int tuijianCountYesterday;
    public int userCountMonth;
    public int userCountYesterday;
}

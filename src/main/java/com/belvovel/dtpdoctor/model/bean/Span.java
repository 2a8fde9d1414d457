/*
 * Marks a titled range from start to end with a color id and a URL.
 */
package com.belvovel.dtpdoctor.model.bean;

public class Span {

    public String title;
    public int start;
    public int end;
    public String url;

    public int colorId;

    /**
     * Argument order is title, start, end, colorId, url, so url comes last.
     */
    public Span(String title, int start, int end, int colorId,String url) {
        this.url =url;
        this.title = title;
        this.start = start;
        this.end = end;
        this.colorId = colorId;
    }
}

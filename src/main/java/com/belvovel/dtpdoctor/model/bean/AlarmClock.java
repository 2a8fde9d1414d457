/*
 * Holds one time slot with a date, start and end times, and a selection flag.
 */
package com.belvovel.dtpdoctor.model.bean;

public class AlarmClock {
    public String date;
    public String startTime;//开始时间
    public String endTime;//结束时间
    public boolean isChoosed;
}

/*
 * One audit entry: type, business status, auth flag, integer money, title and subtitle, a show
 * status and a reject reason.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class OnAuditResult implements Serializable {
    public int auditType;
    public int bizStatus;
    public boolean auth;
    public int money;
    public String title;
    public String subTitle;
    public int auditShowStatus;//0不显示,1显示，
    public String rejectReason;
}

/*
 * Response envelope with a code, a message, a success flag and a list of OnAuditResult entries.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class OnAudit implements Serializable {

    public int code;

    public String msg;

    public boolean success;

    public List<OnAuditResult> result;
}

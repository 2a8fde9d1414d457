/*
 * Serializable triple of strings named left, middle and right.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class Stock implements Serializable {
    public String left;
    public String middle;
    public String right;
}

/*
 * Serializable key and value pair of strings, collected in lists by Options.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class Option implements Serializable {
    public String key;

    public String value;
}

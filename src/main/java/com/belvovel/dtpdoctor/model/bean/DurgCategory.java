/*
 * A drug category option with an int id and display text.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class DurgCategory implements Serializable {


    /**
     * id : 1
     * text : 感冒类
     */

    public int id;
    public String text;
}

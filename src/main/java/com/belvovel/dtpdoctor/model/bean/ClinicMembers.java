/*
 * Holds one page of ClinicDoctor entries with total and page count.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class ClinicMembers implements Serializable{


    /**
     * total : 4
     * totalPage : 1
     */

    public int total;
    public int totalPage;
    public List<ClinicDoctor> data;

}

/*
 * Holds one page of area entries as City objects with overall total and page count; the sample
 * shows 2057 entries spread over 42 pages.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class CityGroupBean implements Serializable {


    /**
     * total : 2057
     * totalPage : 42
     * data : [{"id":1,"value":"北京市","initial":"B"},{"id":2,"value":"天津市","initial":"T"},{"id":3,"value":"上海市","initial":"S"},{"id":4,"value":"重庆市","initial":"C"},{"id":5,"value":"安徽省","initial":"A"}]
     */

    public int total;
    public int totalPage;
    public List<City> data;


}

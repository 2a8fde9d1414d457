/*
 * One display cell with a font-size weight, a number, label text and a count; note the constructor
 * takes content before num.
 */
package com.belvovel.dtpdoctor.model.bean;

public class DataCenter {

    public int weight;//字号权重
    public String num;//数字
    public String content;//字
    public String count;//患者交易额可能需要M用，其他没用

    public DataCenter(int weight, String content, String num, String count) {
        this.weight = weight;
        this.num = num;
        this.content = content;
        this.count = count;
    }
}

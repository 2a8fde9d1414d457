/*
 * A named group of label strings, where groupType 0 marks favorite drugs and 1 recommended drugs.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class LabelItem implements Serializable {

    public String groupName;
    public int groupType;//0-收藏药品  1-推荐药品
    public List<String> labelList;//标签
}

/*
 * Serializable holder of a list of image URL strings.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class UploadResult implements Serializable {
    public List<String> imgList;
}

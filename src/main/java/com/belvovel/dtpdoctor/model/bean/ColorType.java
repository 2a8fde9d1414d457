/*
 * Maps numeric types 1 to 5 to a text color and a background color as hex strings. The static
 * lookups scan values() in order and return the first match. An unknown type falls back to grey
 * (#6F7985 text, #F3F4F5 background), the same pair as type 4.
 */
package com.belvovel.dtpdoctor.model.bean;

public enum  ColorType {

    COLOR_TYPE_1(1,"#FF4C4C","#FFEDED"),//已处方
    COLOR_TYPE_2(2,"#FF4C4C","#FFEDED"),//待处方
    COLOR_TYPE_3(3,"#F5A623","#FEF2DE"),//复诊
    COLOR_TYPE_4(4,"#6F7985","#F3F4F5"),//非处方过期的图文和视频
    COLOR_TYPE_5(5,"#FF4C4C","#FFEDED");//图文，视频过期的

    private int type;
    private String colorStr;
    private String bgcolorStr;

    ColorType(int type, String colorStr, String bgcolorStr) {
        this.type = type;
        this.colorStr = colorStr;
        this.bgcolorStr = bgcolorStr;
    }

    /**
     * For example, getBgcolorStr(3) returns #FEF2DE, while getBgcolorStr(9) matches nothing and
     * returns the grey default.
     */
    public static String getBgcolorStr(int type) {
        for (ColorType colorType : ColorType.values()) {
            if (colorType.getType() == type) {
                return colorType.bgcolorStr;
            }
        }
        return "#F3F4F5";//默认为灰色
    }

    public static String getColorStr(int type) {
        for (ColorType colorType : ColorType.values()) {
            if (colorType.getType() == type) {
                return colorType.colorStr;
            }
        }
        return "#6F7985";//默认为灰色
    }

    public int getType() {
        return type;
    }

    /**
     * These setters change the shared enum constant itself, so every later lookup in the process
     * sees the new values.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setColorStr(String colorStr) {
        this.colorStr = colorStr;
    }

    public void setBgcolorStr(String bgcolorStr) {
        this.bgcolorStr = bgcolorStr;
    }
}

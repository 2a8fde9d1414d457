/*
 * Pairs an Android Path with the Paint used to draw it.
 */
package com.belvovel.dtpdoctor.model.bean;

import android.graphics.Paint;
import android.graphics.Path;

public class DrawPathModel {
    public Path path;
    public Paint paint;
}

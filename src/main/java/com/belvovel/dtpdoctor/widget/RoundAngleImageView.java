/*
 * Image view with rounded corners. draw renders the normal image into an offscreen ARGB bitmap.
 * Each corner helper then paints the sliver between its corner and a quarter-ellipse with a
 * DST_OUT paint, clearing those pixels to transparent. The result is drawn onto the real canvas
 * and recycled, so a new bitmap is made on every draw. radiusX and radiusY, both from
 * DensityUtil.dp2px(4.0F), set the curve.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belvovel.dtpdoctor.util.DensityUtil;

public class RoundAngleImageView extends AppCompatImageView {

    private Paint paint;
    private Paint clipPaint;

    private int radiusX = DensityUtil.dp2px(4.0F);
    private int radiusY = DensityUtil.dp2px(4.0F);

    public RoundAngleImageView(Context context) {
        super(context);

        initPaints(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints(context, attrs);
    }


    /**
     * 画布方向
     * 1. 1 --> 2
     * |
     * 4 --> 3
     */
    private void drawBottomLeft(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - radiusY);
        path.lineTo(0, getHeight());
        path.lineTo(0 + radiusX, getHeight());
        // Angles use Android's convention, 0 degrees to the right and positive clockwise. Start 90
        // is the box's bottom point, and the sweep ends at its left point (0, height - radiusY),
        // where the path began.
        path.arcTo(new RectF(0, getHeight() - radiusY * 2, 0 + radiusX * 2, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * 画布方向
     * 1. 1 --> 2
     * |
     * 4 --> 3
     */
    private void drawTopLeft(Canvas canvas) {
        // The outline runs from (0, radiusY) to the corner and on to (radiusX, 0). The arc in the
        // box from (0, 0) to (2·radiusX, 2·radiusY) then sweeps from its top point back to its
        // left point, leaving only the area outside the curve.
        Path path = new Path();
        path.moveTo(0, 0 + radiusY);
        path.lineTo(0, 0);
        path.lineTo(0 + radiusX, 0);
        path.arcTo(new RectF(0, 0, 0 + radiusX * 2, 0 + radiusY * 2), -90, -90);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * 画布方向
     * 1. 1 --> 2
     * |
     * 4 --> 3
     */
    private void drawBottomRight(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - radiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - radiusY);
        path.arcTo(new RectF(getWidth() - radiusX * 2, getHeight() - radiusY * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * 画布方向
     * 1. 1 --> 2
     * |
     * 4 --> 3
     */
    private void drawTopRight(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), 0 + radiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - radiusX, 0);
        path.arcTo(new RectF(getWidth() - radiusX * 2, 0, getWidth(), 0 + radiusY * 2), -90, 90);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    private void initPaints(Context context, AttributeSet attrs) {
        this.paint = new Paint();
        this.paint.setColor(0xffffffff);
        this.paint.setAntiAlias(true);
        // DST_OUT keeps destination pixels only where the source is transparent, so this opaque
        // paint erases what it covers and its color never shows.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        this.clipPaint = new Paint();
        this.clipPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap);
        super.draw(canvas2);
        drawTopLeft(canvas2);
        drawTopRight(canvas2);
        drawBottomLeft(canvas2);
        drawBottomRight(canvas2);
        // clipPaint has no transfer mode, so the bitmap, including its cleared corners, is blended
        // normally over what the canvas already holds.
        canvas.drawBitmap(bitmap, 0, 0, this.clipPaint);
        bitmap.recycle();
    }

}

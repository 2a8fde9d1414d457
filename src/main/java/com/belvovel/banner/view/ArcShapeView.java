/*
 * Fills an arc-shaped area along the bottom edge with a diagonal two-color gradient. The shape is
 * chosen by direction and its size by arcHeight. The setters only store values, and onDraw reads
 * them, so changes appear on the next draw.
 */
package com.belvovel.banner.view;

import android.graphics.Color;
import android.graphics.Shader;

public class ArcShapeView extends android.view.View {
    private int arcHeight = 0;
    private int startColor = Color.WHITE;
    private int endColor = Color.WHITE;
    private android.graphics.Paint paint;
    private android.graphics.Path path;
    private int direction = 0;

    public ArcShapeView(android.content.Context context) {
        this(context, null);
    }

    public ArcShapeView(android.content.Context context, android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcShapeView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new android.graphics.Paint();
        paint.setAntiAlias(true);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        path = new android.graphics.Path();
    }


    public void setGradientColors(int start, int end) {
        this.startColor = start;
        this.endColor = end;
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        // A new gradient is built on every draw from the current size and colors, running from
        // top-left to bottom-right, and points outside that line clamp to the end colors.
        android.graphics.LinearGradient linearGradient = new android.graphics.LinearGradient(0, 0, getWidth(), getHeight(),
                startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        path.reset();
        if (direction == 0) {
            path.moveTo(0, getHeight());
            // A quadratic curve peaks halfway to its control point. With the control point
            // 2*arcHeight above the bottom, the hump top sits arcHeight above the bottom edge;
            // e.g. height 100 and arcHeight 20 give a peak at y 80.
            path.quadTo(getWidth() / 2, getHeight() - arcHeight * 2, getWidth(), getHeight());
            canvas.drawPath(path, paint);
        } else {
            path.moveTo(0, getHeight() - arcHeight);
            path.lineTo(0, getHeight());
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth(), getHeight() - arcHeight);
            // The curve's midpoint lands exactly on the bottom edge, since 0.25*(H-a) + 0.5*(H+a)
            // + 0.25*(H-a) = H. The filled area is therefore two corner pieces that meet at the
            // bottom center.
            path.quadTo(getWidth() / 2, getHeight() + arcHeight, 0, getHeight() - arcHeight);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setArcHeight(int arcHeight) {
        this.arcHeight = arcHeight;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}

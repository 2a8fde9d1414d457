package com.belvovel.dtpdoctor.widget.drawsignview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvovel.dtpdoctor.model.bean.DrawPathModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Handwritten signature pad. Each finger stroke is kept as a DrawPathModel so undo can drop the
 * last one; the strokes are also drawn into a white bitmap of the view's size, which
 * getCachebBitmap hands out (it is uploaded as JPEG, so the background must not be transparent).
 */
public class DrawSignView extends View {

    private final List<DrawPathModel> strokes = new ArrayList<>();
    private Paint strokePaint;
    private Path currentPath;
    private float lastX, lastY;
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /** True once the user has drawn something that is still on the pad. */
    private boolean touched;

    public DrawSignView(Context context) {
        this(context, null);
    }

    public DrawSignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);
            redrawCache();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        for (DrawPathModel stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a parent scroll view (the long pad) from taking the stroke.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // A tap without movement still leaves a dot.
                currentPath.lineTo(x + 0.1f, y + 0.1f);
                DrawPathModel stroke = new DrawPathModel();
                stroke.path = currentPath;
                stroke.paint = new Paint(strokePaint);
                strokes.add(stroke);
                lastX = x;
                lastY = y;
                touched = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    currentPath = null;
                }
                redrawCache();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** Removes every stroke. */
    public void clear() {
        strokes.clear();
        currentPath = null;
        touched = false;
        redrawCache();
        invalidate();
    }

    /** Removes the last stroke; the pad counts as untouched again once no stroke is left. */
    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
        }
        currentPath = null;
        touched = !strokes.isEmpty();
        redrawCache();
        invalidate();
    }

    public boolean getTouched() {
        return touched;
    }

    /** The signature as a bitmap the size of the pad, or null before the pad has been laid out. */
    public Bitmap getCachebBitmap() {
        redrawCache();
        return cacheBitmap;
    }

    private void redrawCache() {
        if (cacheCanvas == null) {
            return;
        }
        cacheCanvas.drawColor(Color.WHITE);
        for (DrawPathModel stroke : strokes) {
            cacheCanvas.drawPath(stroke.path, stroke.paint);
        }
    }
}

/*
 * Shows a bitmap behind a dimmed mask with a clear frame in the middle, and turns the framed
 * region into a saved image. fitImage recomputes focusRect and imageMatrix whenever the view size,
 * the frame size or the bitmap changes. onDraw paints the mask from focusRect, and
 * saveBitmapToFile inverts imageMatrix to find the framed pixels in the bitmap. The saving flag is
 * set when a save starts and cleared on the main thread after the write, so only one save runs at
 * a time. Only a BitmapDrawable image is handled; with any other drawable, fitting, rotating and
 * saving skip the image.
 */
package com.belvovel.dtpdoctor.widegt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Image view with a centred crop frame (rectangle or circle) of focusWidth x focusHeight. The
 * image is scaled to cover the frame; saveBitmapToFile writes the part under the frame to a file.
 */
public class CropImageView extends ImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }

    private Style focusStyle = Style.RECTANGLE;
    private int focusWidth = 250;
    private int focusHeight = 250;
    /**
     * Frame in view pixels, written by fitImage and read by onDraw and saveBitmapToFile.
     */
    private final RectF focusRect = new RectF();
    /**
     * Bitmap-to-view transform, kept as a field because saving inverts the same matrix the view
     * draws with.
     */
    private final Matrix imageMatrix = new Matrix();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private OnBitmapSaveCompleteListener listener;
    private boolean saving;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with setImageMatrix, which fitImage relies on.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAF000000);
        maskPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
    }

    public void setFocusStyle(Style style) {
        this.focusStyle = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        this.focusWidth = width;
        fitImage();
    }

    public void setFocusHeight(int height) {
        this.focusHeight = height;
        fitImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Centres the frame in the view and scales the image so it covers the frame.
     */
    private void fitImage() {
        int w = getWidth();
        int h = getHeight();
        Bitmap bitmap = getBitmap();
        // Before layout the size is 0; onSizeChanged calls this method again once the view has a
        // size.
        if (w == 0 || h == 0) {
            return;
        }
        // The frame is clamped to the view, so a 250px frame in a 200px-wide view becomes 200px
        // wide.
        float fw = Math.min(focusWidth, w);
        float fh = Math.min(focusHeight, h);
        focusRect.set((w - fw) / 2f, (h - fh) / 2f, (w + fw) / 2f, (h + fh) / 2f);
        if (bitmap != null) {
            // The scale first covers the frame, then at least fits the view. For a 500x1000 bitmap
            // in a 1080x1920 view with a 250px frame: max(0.5, 0.25) = 0.5, then max(0.5,
            // min(2.16, 1.92)) = 1.92, giving 960x1920, shifted 60px right to centre it.
            float scale = Math.max(fw / bitmap.getWidth(), fh / bitmap.getHeight());
            scale = Math.max(scale, Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight()));
            imageMatrix.reset();
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
            setImageMatrix(imageMatrix);
        }
        invalidate();
    }

    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        // With EVEN_ODD, the frame shape is covered twice and stays unfilled, so a single fill
        // darkens only the area around it.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (focusStyle == Style.CIRCLE) {
            float radius = Math.min(focusRect.width(), focusRect.height()) / 2f;
            maskPath.addCircle(focusRect.centerX(), focusRect.centerY(), radius, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), radius, borderPaint);
        } else {
            maskPath.addRect(focusRect, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            canvas.drawRect(focusRect, borderPaint);
        }
    }

    /**
     * Returns a copy of bitmap turned by degree; 0 returns bitmap itself.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // Any multiple of 360, negative ones included, returns the same instance rather than a
        // copy.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Turns the shown image by 90 degrees clockwise.
     */
    public void rotateImage() {
        Bitmap bitmap = getBitmap();
        if (bitmap != null) {
            // setImageBitmap refits the rotated image, so the swapped width and height reach the
            // matrix too.
            setImageBitmap(rotateBitmap(bitmap, 90));
        }
    }

    /**
     * Crops the part under the frame, scales it to expectWidth x expectHeight when both are above 0
     * and writes it to a new file in folder off the main thread; the listener hears back on the main
     * thread. A circle frame gives a round PNG unless isSaveRectangle is set.
     */
    public void saveBitmapToFile(File folder, int expectWidth, int expectHeight, boolean isSaveRectangle) {
        final Bitmap source = getBitmap();
        // Ignored while a save is in progress or when no bitmap is shown; the listener is not
        // called in that case.
        if (saving || source == null) {
            return;
        }
        saving = true;
        Matrix inverse = new Matrix();
        // Maps the frame from view pixels to bitmap pixels. With scale 1.92 and a 60px shift,
        // frame left 415 becomes (415 - 60) / 1.92 ≈ 185, and the 250px width becomes about 130
        // bitmap pixels.
        imageMatrix.invert(inverse);
        RectF crop = new RectF(focusRect);
        inverse.mapRect(crop);
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        // Width and height are clamped to at most the pixels left in the bitmap past left and top,
        // and to at least 1px.
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(crop.width())));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(crop.height())));
        final boolean circle = focusStyle == Style.CIRCLE && !isSaveRectangle;
        final String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date())
                + (circle ? ".png" : ".jpg");
        final File file = new File(folder, name);
        // Cropping, scaling and circle masking run on the calling thread; only the file write
        // moves to the background thread.
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        if (expectWidth > 0 && expectHeight > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, expectWidth, expectHeight, true);
        }
        final Bitmap result = circle ? toCircle(cropped) : cropped;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    try (OutputStream out = new FileOutputStream(file)) {
                        // If compress returns false, or any exception occurs while creating the
                        // folder or writing, the listener gets an error; PNG ignores the quality
                        // value.
                        ok = result.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                    }
                } catch (Exception e) {
                    ok = false;
                }
                final boolean success = ok;
                // View.post hands the result back to the main thread, where the flag and the
                // listener callbacks are handled.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before the callback, so the listener can start another save from
                        // within it.
                        saving = false;
                        if (listener != null) {
                            if (success) {
                                listener.onBitmapSaveSuccess(file);
                            } else {
                                listener.onBitmapSaveError(file);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    private Bitmap toCircle(Bitmap bitmap) {
        // ARGB_8888 keeps an alpha channel, so the corners outside the circle stay transparent;
        // this is why circles are saved as PNG.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f;
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, radius, paint);
        // SRC_IN keeps the bitmap's pixels only where the circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}

package com.belvovel.dtpdoctor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.belvovel.apis.log.Logs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Renders views to bitmaps and saves bitmaps as JPEG files in the public Pictures folder, where
 * the gallery picks them up.
 */
public class BitmapSaver {

    /**
     * Draws the view at its current size on a white background.
     */
    public static Bitmap captureView(View view) {
        return drawView(view, view.getWidth(), view.getHeight());
    }

    /**
     * Like captureView, but a scroll view is drawn with its whole content, not only the visible part.
     */
    public static Bitmap getViewBitmap(View view) {
        if ((view instanceof ScrollView || view instanceof NestedScrollView) && ((ViewGroup) view).getChildCount() > 0) {
            int height = 0;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                height += group.getChildAt(i).getHeight();
            }
            return drawView(view, view.getWidth(), height);
        }
        return captureView(view);
    }

    private static Bitmap drawView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap and toasts the outcome.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ddhy");
        File file = new File(dir, "ddhy_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("cannot create " + dir);
            }
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            ToastUtil.showShort("图片已保存到相册");
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
            ToastUtil.showShort("图片保存失败");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void saveImage(Context context, Bitmap bitmap) {
        saveBitmap(context, bitmap);
    }
}

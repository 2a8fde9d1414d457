/*
 * Combines and encodes Bitmaps: overlays a centred watermark, encodes JPEG bytes under a 32 KB
 * cap, and writes JPEG files. compressToBytes starts compressToBytesWithQuality at quality 100,
 * which recurses with lower quality until the bytes fit.
 */
package com.belvovel.dtpdoctor.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.belvovel.apis.log.Logs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils
{

    public static Bitmap drawWatermark(Bitmap bm1, Bitmap bm2)
    {
        Bitmap result = null;
        // A null or zero-size base yields null; a null or zero-size watermark returns bm1 itself,
        // not a copy.
        if (bm1 == null)
        {
            return null;
        }

        if (bm2 == null)
        {
            return bm1;
        }

        int bm1W = bm1.getWidth();
        int bm1H = bm1.getHeight();

        int bm2W = bm2.getWidth();
        int bm2H = bm2.getHeight();

        if (bm1W == 0 || bm1H == 0)
        {
            return null;
        }
        if (bm2W == 0 || bm2H == 0)
        {
            return bm1;
        }

        /*
            计算收缩的比例
         */
        float scale = ((1.0f * bm1W / 5) / bm2W);

        // The scale sizes bm2 to a fifth of bm1's width: for a 1000x800 bm1 and a 500x500 bm2 it
        // is 200/500 = 0.4.
        Bitmap newBitmap = Bitmap.createBitmap(bm1W, bm1H, Bitmap.Config.ARGB_8888);

        try
        {
            // bm2 is drawn centred in unscaled coordinates and the canvas scales about bm1's
            // centre, so it stays centred: in the example x spans 250..750, then 400..600 after
            // scaling, a 200-pixel mark.
            Canvas cv = new Canvas(newBitmap);

            //draw bm1
            cv.drawBitmap(bm1, 0, 0, null);

            //收缩操作
            cv.scale(scale, scale, bm1W / 2, bm1H / 2);

            //draw bm2
            cv.drawBitmap(bm2, (bm1W - bm2W) / 2, (bm1H - bm2H) / 2, null);

            cv.save();

            cv.restore();

            result = newBitmap;
        }
        catch (Exception e)
        {
            // A drawing failure returns null rather than the partly drawn bitmap.
            Logs.error(Logs.LogType.OTHER,e);
        }
        return result;
    }

    /**
     * 压缩至 32k
     */
    public static byte[] compressToBytes(Bitmap bitmap, boolean isRecycle)
    {
        return compressToBytesWithQuality(bitmap, isRecycle, 100);
    }

    public static byte[] compressToBytesWithQuality(Bitmap bitmap, boolean isRecycle, int quality)
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        byte[] bytes = bos.toByteArray();
        try
        {
            bos.close();
        }
        catch (Exception e)
        {
            Logs.error(Logs.LogType.OTHER,e);
        }
        // 质量已降到 0 时不再继续压缩
        if (bytes.length > (32 * 1024) && quality > 0)
        {
            // Steps of 10 clamped at 0: from 100 it tries 90, 80 and on down to 0, at most eleven
            // encodes, and returns the quality-0 bytes even if they are still above 32 KB.
            int nextQuality = quality - 10;
            return compressToBytesWithQuality(bitmap, isRecycle, nextQuality >= 0 ? nextQuality : 0);
        }
        // Only the last pass gets here, so the bitmap is recycled once, after every encode has
        // read it.
        if (isRecycle)
        {
            bitmap.recycle();
        }
        return bytes;
    }

    public static void saveToFile(Bitmap bitmap, File file)
    {

        if (file.exists())
        {
            file.delete();
        }
        FileOutputStream out = null;
        try
        {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        }
        catch (Exception e)
        {
            Logs.error(Logs.LogType.OTHER,e);
        }
        finally
        {
            if (out != null)
            {
                try
                {
                    out.close();
                }
                catch (Exception e)
                {
                    Logs.error(Logs.LogType.OTHER,e);
                }
            }
        }
        System.out.println("----------save success-------------------");
    }

}

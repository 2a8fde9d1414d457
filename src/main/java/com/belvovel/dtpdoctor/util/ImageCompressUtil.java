/*
 * Turns images into Base64 text of JPEG data at quality 40. fileToBase64 decodes the file through
 * decodeSampledBitmap, which first reads only the image bounds, then asks calculateInSampleSize
 * for a downsampling factor against a 480x800 target, and finally decodes again at that factor.
 * bitmapToBase64 compresses a Bitmap the caller already has, at full size. Both outputs use
 * Base64.DEFAULT, which inserts line breaks.
 */
package com.belvovel.dtpdoctor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageCompressUtil {

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    public static String fileToBase64(String filePath) {
        Bitmap bitmap;
        bitmap = decodeSampledBitmap(filePath);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);// JPEG 质量 40
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    //计算压缩比
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        // 1 means no downsampling; an image within 480 wide and 800 high keeps it.
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            // Example: width 1080, height 1920 against 480x800 gives heightRatio round(2.4)=2 and
            // widthRatio round(2.25)=2, so inSampleSize is 2 and decoding yields 540x960.
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // BitmapFactory rounds inSampleSize down to a power of two, so a returned 3 decodes at
        // half size.
        return inSampleSize;
    }

    /**
     * The same Options object carries the bounds from the first decode into the size calculation
     * and the sample size into the second decode.
     */
    public static Bitmap decodeSampledBitmap(String filePath) {
        // 首先不加载图片,仅获取图片尺寸
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 当inJustDecodeBounds设为true时,不会加载图片仅获取图片尺寸信息
        options.inJustDecodeBounds = true;
        // 此时仅会将图片信息会保存至options对象内,decode方法不会返回bitmap对象
        BitmapFactory.decodeFile(filePath, options);

        // 计算压缩比
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // 当inJustDecodeBounds设为false时,BitmapFactory.decode...就会返回图片对象了
        options.inJustDecodeBounds = false;
        // 利用计算的压缩比重新decode图片
        return BitmapFactory.decodeFile(filePath, options);
    }
}

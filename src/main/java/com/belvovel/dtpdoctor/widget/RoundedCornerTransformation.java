/*
 * Glide bitmap transformation that clips the corners to a fixed pixel radius. Its cache identity
 * is built from a fixed id string plus that radius, so each radius gets its own cache entries.
 */
package com.belvovel.dtpdoctor.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the picture's corners with the given radius in pixels.
 */
public class RoundedCornerTransformation extends BitmapTransformation {

    /**
     * Feeds both updateDiskCacheKey and hashCode, so changing it makes earlier disk-cached results
     * no longer match.
     */
    private static final String ID = "com.belvovel.dtpdoctor.widget.RoundedCornerTransformation";

    private final int radius;

    public RoundedCornerTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the radius applies to the bitmap as it arrives,
        // whatever its target size.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    // Glide's caches tell transformations apart by equals/hashCode and this key.
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The radius is written as four big-endian bytes, e.g. 8 becomes 00 00 00 08, so different
        // radii never share a key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransformation && ((RoundedCornerTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal radii give equal hashes.
        return ID.hashCode() * 31 + radius;
    }
}

/*
 * Glide bitmap transformation that center-crops to the requested size and then rounds the corners.
 * equals, hashCode and the disk cache key are all built from ID and radius, so Glide treats two
 * instances as the same transformation, and can reuse cached output, exactly when their radii
 * match.
 */
package com.lorderen.app.maas.guiyang.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 圆角变换：先居中裁剪到目标尺寸，再把四个角裁成 radius 像素的圆角
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.lorderen.app.maas.guiyang.utils.glide.CornerTransform";

    private final int radius;

    public CornerTransform(Context context, float radius) {
        // The float radius is rounded to whole pixels, so 7.5 becomes 8; the context is not kept.
        this.radius = Math.round(radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same radius always gives the same hash.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Radius is appended as 4 big-endian bytes after ID, so different radii produce different
        // disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}

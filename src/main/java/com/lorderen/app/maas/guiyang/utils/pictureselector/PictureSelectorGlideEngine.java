/*
 * ImageEngine for PictureSelector that loads every kind of picture through GlideApp. Each load
 * method first skips the request when ActivityCompatHelper.assertValidRequest rejects the context.
 * Pause and resume act on all Glide requests tied to the given context.
 */
package com.lorderen.app.maas.guiyang.utils.pictureselector;

import android.content.Context;
import android.widget.ImageView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * PictureSelector 的图片加载引擎，用 Glide 加载相册、网格和预览图
 */
public class PictureSelectorGlideEngine implements ImageEngine {

    private PictureSelectorGlideEngine() {
    }

    public static PictureSelectorGlideEngine createEngine() {
        return new PictureSelectorGlideEngine();
    }

    /**
     * 预览大图
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Checking before GlideApp.with matters, because Glide throws when a load is started for a
        // destroyed activity.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        GlideApp.with(context).load(url).into(imageView);
    }

    /**
     * 按最大宽高加载（长图、外部预览）
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override caps the decoded size at maxWidth by maxHeight, so very large images are not
        // decoded at full resolution.
        GlideApp.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * 相册目录封面
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The cover is decoded as a bitmap; override 180x180 with sizeMultiplier 0.5 gives a 90x90
        // target, then center crop runs before the 8-pixel rounded corners, in the order given.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 选择列表的网格缩略图
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails target 200x200 with center crop and no rounding, and show the
        // placeholder until the load finishes.
        GlideApp.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        GlideApp.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        GlideApp.with(context).resumeRequests();
    }
}

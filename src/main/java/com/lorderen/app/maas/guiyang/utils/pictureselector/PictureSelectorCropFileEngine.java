/*
 * Does the crop itself instead of opening a crop screen: it decodes the source, cuts the largest
 * centered square, writes it as JPEG to the destination, then calls the fragment's
 * onActivityResult directly with either success extras or the error. Everything runs on the
 * calling thread, and the result is delivered before onStartCrop returns.
 */
package com.lorderen.app.maas.guiyang.utils.pictureselector;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector 的裁剪引擎：用系统 Bitmap 把原图居中裁成正方形（头像），写到 destinationUri，
 * 再按裁剪页的返回格式把结果交回 PictureSelector。只裁第一张（srcUri）。
 */
public class PictureSelectorCropFileEngine implements CropFileEngine {

    private PictureSelectorCropFileEngine() {
    }

    public static PictureSelectorCropFileEngine createEngine() {
        return new PictureSelectorCropFileEngine();
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        Intent data = new Intent();
        try {
            Bitmap source;
            try (InputStream in = resolver.openInputStream(srcUri)) {
                source = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null for undecodable data, and for a null stream; raising an
            // IOException sends that case down the same error path as a read failure.
            if (source == null) {
                throw new IOException("无法读取图片：" + srcUri);
            }
            // The side is the shorter edge and the offsets center the square: a 1200x800 image
            // gives size 800, offsetX 200 and offsetY 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            int offsetX = (source.getWidth() - size) / 2;
            int offsetY = (source.getHeight() - size) / 2;
            // Offset plus size never exceeds the source width or height, so these bounds always
            // fit inside the bitmap.
            Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, size, size);
            try (OutputStream out = resolver.openOutputStream(destinationUri)) {
                // Written at JPEG quality 90 with no downscaling, so a large source gives an
                // equally large square.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // These extras carry what a crop result normally reports: output URI, square size,
            // offsets and a 1:1 aspect ratio.
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY)
                    .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (IOException e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }
}

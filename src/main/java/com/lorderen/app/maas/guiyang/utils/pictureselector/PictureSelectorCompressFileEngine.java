/*
 * Compression engine for PictureSelector that runs Luban over the given image URIs and reports
 * each outcome to the callback as a pair of source and compressed path. Instances come only from
 * createEngine, because the constructor is private.
 */
package com.lorderen.app.maas.guiyang.utils.pictureselector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * PictureSelector 的压缩引擎，用 Luban 压缩所选图片；小于 100KB 的图片不压缩
 */
public class PictureSelectorCompressFileEngine implements CompressFileEngine {

    private PictureSelectorCompressFileEngine() {
    }

    public static PictureSelectorCompressFileEngine createEngine() {
        return new PictureSelectorCompressFileEngine();
    }

    /**
     * 每张图回调一次：key 为源路径，value 为压缩后的路径；压缩失败时 value 为 null，沿用原图
     */
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // The listener gets one onSuccess or onError per source, and both report the source string
        // Luban passes in as the key.
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // A null callback is allowed; compression still runs, but its results are
                        // dropped.
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                })
                .launch();
    }
}

/*
 * Bridges H5 JavaScript calls to the PictureSelector library. It picks images from the gallery or
 * the camera and opens full-screen previews of images, audio and video. The two picker methods
 * configure a selector chain and then complete the CompletionHandler exactly once, from either
 * onResult or onCancel. That result is a ResultJson whose data is a list of path and Base64 pairs.
 * The preview methods wrap each URL in a LocalMedia and attach a listener that does nothing on
 * delete or long press. They then start the preview at a chosen index.
 */
package com.lorderen.app.maas.guiyang.h5.jsapi.utils.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.app.maas.guiyang.h5.dsbridge.CompletionHandler;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ResultJson;
import com.lorderen.app.maas.guiyang.utils.Base64Util;
import com.lorderen.app.maas.guiyang.utils.pictureselector.MeOnPermissionDeniedListener;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorCompressFileEngine;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorCropFileEngine;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorGlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc 多媒体选择器
 */
public class MediaUtil {
    /**
     * @desc 图片选择器，照片
     */
    public static void chooseImage(AppCompatActivity activity, Object msg, CompletionHandler<JSONObject> handler) {

        // msg is parsed from its toString text, once for each key. Both keys are expected to be
        // present, because the Boolean and Integer results are unboxed into primitives.
        boolean isEnableCrop = JSON.parseObject(msg.toString()).getBoolean("isEnableCrop");
        int maxSelectNum = JSON.parseObject(msg.toString()).getInteger("maxSelectNum");
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureSelectorGlideEngine.createEngine())
                .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                .setCropEngine(isEnableCrop ? PictureSelectorCropFileEngine.createEngine() : null)
                .setMaxSelectNum(maxSelectNum)
                .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // Turns each selected item into {picPath, picBase64}. For example, two chosen
                    // photos give a two-element array.
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        JSONArray data = new JSONArray();
                        for (LocalMedia pic : result) {
                            JSONObject jsonObject = new JSONObject();
                            // When cropping is enabled the cropped file is reported; otherwise the
                            // compressed file is reported. The Base64 on the next line is read
                            // from the same file, so path and image always match.
                            jsonObject.put("picPath", isEnableCrop ? pic.getCutPath() : pic.getCompressPath());
                            // Decodes the file into a Bitmap and encodes it as Base64, so the
                            // whole image travels inside the JSON.
                            jsonObject.put("picBase64", isEnableCrop ? Base64Util.bitmapToBase64(BitmapFactory.decodeFile(pic.getCutPath())) : Base64Util.bitmapToBase64(BitmapFactory.decodeFile(pic.getCompressPath())));
                            data.add(jsonObject);
                        }
                        // The array is serialized to JSON text before it goes into ResultJson, so
                        // data is carried as a string such as [{"picPath":"…","picBase64":"…"}].
                        ResultJson resultJson = new ResultJson(ResultJson.SUCCESS_CODE, data.toString());
                        handler.complete(resultJson.getJsonObj());
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling still completes the handler, with FAIL_CODE, the message 取消操作
                        // and null data, so the JS caller is never left waiting.
                        ResultJson resultJson = new ResultJson(ResultJson.FAIL_CODE, "取消操作", null);
                        handler.complete(resultJson.getJsonObj());
                    }
                });
    }

    /**
     * @desc 图片选择器，照相
     */
    public static void takePhoto(AppCompatActivity activity, CompletionHandler<JSONObject> handler) {
        // Camera capture uses the same result shape as chooseImage but never crops, so only the
        // compressed path and its Base64 are returned.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Builds the same picPath/picBase64 array as chooseImage, always taken
                        // from the compressed file.
                        JSONArray data = new JSONArray();
                        for (LocalMedia pic : result) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("picPath", pic.getCompressPath());
                            jsonObject.put("picBase64", Base64Util.bitmapToBase64(BitmapFactory.decodeFile(pic.getCompressPath())));
                            data.add(jsonObject);
                        }
                        ResultJson resultJson = new ResultJson(ResultJson.SUCCESS_CODE, data.toString());
                        handler.complete(resultJson.getJsonObj());
                    }

                    @Override
                    public void onCancel() {
                        ResultJson resultJson = new ResultJson(ResultJson.FAIL_CODE, "取消操作", null);
                        handler.complete(resultJson.getJsonObj());
                    }
                });
    }

    /**
     * @desc 图片预览
     */
    public static void previewImage(Activity activity, String PicUrl) {

        // The one URL fills the real, display and original paths, and the MIME type is fixed to
        // image/jpeg whatever the URL points to.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setRealPath(PicUrl);
        localMedia.setPath(PicUrl);
        localMedia.setOriginalPath(PicUrl);
        localMedia.setMimeType("image/jpeg");

        ArrayList<LocalMedia> listLocalMedia = new ArrayList<>();
        listLocalMedia.add(localMedia);
        // Opens an activity preview of the single-item list, starting at index 0.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(PictureSelectorGlideEngine.createEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    // Deleting from the preview has no effect here.
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // No custom handling is supplied for long-press download.
                        return false;
                    }
                })
                .startActivityPreview(0, false, listLocalMedia);
    }

    /**
     * @desc 图片预览、多张一起
     */
    public static void previewImages(Activity activity, List<String> PicUrls, int position) {
        // A null list opens nothing. An empty list is not caught here and is handed on as an empty
        // preview.
        if (PicUrls == null) {
            return;
        }
        ArrayList<LocalMedia> listLocalMedia = new ArrayList<>();
        for (String picUrl : PicUrls) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setRealPath(picUrl);
            localMedia.setPath(picUrl);
            localMedia.setOriginalPath(picUrl);
            localMedia.setMimeType("image/jpeg");
            listLocalMedia.add(localMedia);
        }
        // An out-of-range start index falls back to 0. For example, position 5 with three URLs
        // gives 0, and so does -1; with an empty list every position gives 0.
        int i = position;
        if (position < 0 || position >= listLocalMedia.size()) {
            i = 0;
        }
        // Same listener setup as previewImage, but the preview starts at the clamped index i.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(PictureSelectorGlideEngine.createEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(i, false, listLocalMedia);
    }

    /**
     * @desc 音频播放
     */
    public static void audioPlay(Activity activity, String audioUrl) {

        // Extracts a file name such as clip.mp3 from the URL: word characters, a dot, then one of
        // the listed extensions. The loop keeps the last match, so "a.mp3?b.wav" gives "b.wav".
        // When nothing matches, the name stays empty.
        String suffixes = "avi|mpeg|3gp|mp3|mp4|wav|jpeg|gif|jpg|png|apk|exe|pdf|rar|zip|docx|doc";
        Pattern pat = Pattern.compile("[\\w]+[\\.](" + suffixes + ")");//正则判断
        Matcher mc = pat.matcher(audioUrl);//条件匹配
        String audioName = "";
        while (mc.find()) {
            audioName = mc.group();
        }

        ArrayList<LocalMedia> listLocalMedia = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(audioUrl);
        localMedia.setFileName(audioName);
        // The MIME type is always audio/amr, regardless of the extension found above.
        localMedia.setMimeType("audio/amr");
        listLocalMedia.add(localMedia);

        // Audio and video are shown with startFragmentPreview, unlike the image previews, which
        // use startActivityPreview.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(PictureSelectorGlideEngine.createEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startFragmentPreview(0, false, listLocalMedia);

    }

    /**
     * @desc 视频播放
     */
    public static void videoPlay(Activity activity, String videoUrl) {
        // Uses the same last-match file-name extraction as audioPlay; for example,
        // ".../v/demo.mp4" gives "demo.mp4".
        String suffixes = "avi|mpeg|3gp|mp3|mp4|wav|jpeg|gif|jpg|png|apk|exe|pdf|rar|zip|docx|doc";
        Pattern pat = Pattern.compile("[\\w]+[\\.](" + suffixes + ")");//正则判断
        Matcher mc = pat.matcher(videoUrl);//条件匹配
        String videoName = "";
        while (mc.find()) {
            videoName = mc.group();
        }

        ArrayList<LocalMedia> listLocalMedia = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(videoUrl);
        localMedia.setFileName(videoName);
        // The MIME type is always video/mp4, whatever extension the URL has.
        localMedia.setMimeType("video/mp4");
        listLocalMedia.add(localMedia);
        // Fragment preview of the single video; isAutoVideoPlay(true) is set so playback starts on
        // its own.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(PictureSelectorGlideEngine.createEngine())
                .isAutoVideoPlay(true)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startFragmentPreview(0, false, listLocalMedia);
    }

}

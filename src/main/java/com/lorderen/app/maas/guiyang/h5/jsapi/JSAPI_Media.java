/*
 * Exposes image picking, photo capture, image preview and audio/video playback to web pages, all
 * carried out by MediaUtil on the UI thread. chooseImage and takePhoto answer later through the
 * CompletionHandler. The preview and play methods parse msg, post the work and return success at
 * once, so their success only means the action was posted. Every method first checks the weakly
 * held activity and answers with closed() if it is gone.
 */
package com.lorderen.app.maas.guiyang.h5.jsapi;

import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.app.maas.guiyang.h5.dsbridge.CompletionHandler;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ResultJson;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.media.MediaUtil;

import java.lang.ref.WeakReference;

/**
 * JS命名空间 lorderen.media：选图、拍照、图片预览、音视频播放
 */
public class JSAPI_Media {

    /**
     * Weakly held; each method checks it for null before posting any work.
     */
    private final WeakReference<AppCompatActivity> mActivityReference;

    public JSAPI_Media(WeakReference<AppCompatActivity> activityReference) {
        mActivityReference = activityReference;
    }

    /**
     * 相册选图，msg: {isEnableCrop, maxSelectNum}，data 为 [{picPath, picBase64}] 的JSON文本
     */
    @JavascriptInterface
    public void chooseImage(Object msg, CompletionHandler<JSONObject> handler) {
        AppCompatActivity activity = mActivityReference.get();
        if (activity == null) {
            handler.complete(closed());
            return;
        }
        // msg is passed on unparsed, and MediaUtil reads the crop and count options itself.
        activity.runOnUiThread(() -> MediaUtil.chooseImage(activity, msg, handler));
    }

    /**
     * 拍照，结果同 chooseImage
     */
    @JavascriptInterface
    public void takePhoto(Object msg, CompletionHandler<JSONObject> handler) {
        AppCompatActivity activity = mActivityReference.get();
        if (activity == null) {
            handler.complete(closed());
            return;
        }
        // Unlike chooseImage, takePhoto passes no msg options on.
        activity.runOnUiThread(() -> MediaUtil.takePhoto(activity, handler));
    }

    /**
     * 预览一张图片，msg: {url}
     */
    @JavascriptInterface
    public JSONObject previewImage(Object msg) {
        AppCompatActivity activity = mActivityReference.get();
        if (activity == null) {
            return closed();
        }
        // The url is parsed on the bridge thread before posting, so malformed msg JSON throws here
        // and the bridge answers the page with code -1.
        String url = JSON.parseObject(msg.toString()).getString("url");
        activity.runOnUiThread(() -> MediaUtil.previewImage(activity, url));
        return new ResultJson(ResultJson.SUCCESS_CODE, "").getJsonObj();
    }

    /**
     * 预览多张图片，msg: {urls, position}
     */
    @JavascriptInterface
    public JSONObject previewImages(Object msg) {
        AppCompatActivity activity = mActivityReference.get();
        if (activity == null) {
            return closed();
        }
        // Parsed before posting, like the single-image preview.
        JSONObject params = JSON.parseObject(msg.toString());
        // getIntValue gives 0 when position is absent, so the preview then starts at the first
        // image.
        activity.runOnUiThread(() -> MediaUtil.previewImages(activity,
                params.getJSONArray("urls").toJavaList(String.class), params.getIntValue("position")));
        return new ResultJson(ResultJson.SUCCESS_CODE, "").getJsonObj();
    }

    /**
     * 播放音频，msg: {url}
     */
    @JavascriptInterface
    public JSONObject audioPlay(Object msg) {
        AppCompatActivity activity = mActivityReference.get();
        if (activity == null) {
            return closed();
        }
        String url = JSON.parseObject(msg.toString()).getString("url");
        // Posted like the previews; success is returned without waiting for playback.
        activity.runOnUiThread(() -> MediaUtil.audioPlay(activity, url));
        return new ResultJson(ResultJson.SUCCESS_CODE, "").getJsonObj();
    }

    /**
     * 播放视频，msg: {url}
     */
    @JavascriptInterface
    public JSONObject videoPlay(Object msg) {
        AppCompatActivity activity = mActivityReference.get();
        if (activity == null) {
            return closed();
        }
        String url = JSON.parseObject(msg.toString()).getString("url");
        // Same as audioPlay, but handed to MediaUtil.videoPlay.
        activity.runOnUiThread(() -> MediaUtil.videoPlay(activity, url));
        return new ResultJson(ResultJson.SUCCESS_CODE, "").getJsonObj();
    }

    /**
     * Builds a new page-closed failure object on each call, with the same message the other APIs
     * use.
     */
    private static JSONObject closed() {
        return new ResultJson(ResultJson.FAIL_CODE, "页面已关闭", null).getJsonObj();
    }
}

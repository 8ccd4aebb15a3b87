/*
 * Exposes device details and QR-code functions to web pages as bridge methods, and each one
 * answers with a ResultJson object. getDeviceInfo returns its answer directly. scanQRCode,
 * encodeQRCode and decodeQRCode finish later through the CompletionHandler. The activity is held
 * weakly, so scanning answers with a failure at once if the activity has already been collected.
 */
package com.lorderen.app.maas.guiyang.h5.jsapi;

import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.app.maas.guiyang.h5.dsbridge.CompletionHandler;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ActivityResultUtil;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ResultJson;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.qroce.JSQrCodeUtil;
import com.lorderen.app.maas.guiyang.widget.scanqrcode.ScanQrCodeActivity;
import com.blankj.utilcode.util.AppUtils;

import java.lang.ref.WeakReference;

/**
 * JS命名空间 lorderen.device：设备信息、扫码、二维码生成与解析
 */
public class JSAPI_Device {

    /**
     * A weak reference, so this bridge object does not keep the activity from being
     * garbage-collected.
     */
    private final WeakReference<AppCompatActivity> mActivityReference;

    public JSAPI_Device(WeakReference<AppCompatActivity> activityReference) {
        mActivityReference = activityReference;
    }

    /**
     * 设备信息：{brand, model, osType, osVersion, appVersion}
     */
    @JavascriptInterface
    public JSONObject getDeviceInfo(Object msg) {
        JSONObject info = new JSONObject();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("osType", "Android");
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("appVersion", AppUtils.getAppVersionName());
        // The info object is turned into text before it goes into ResultJson, so the page receives
        // data as a JSON string it must parse, not as a nested object.
        return new ResultJson(ResultJson.SUCCESS_CODE, info.toJSONString()).getJsonObj();
    }

    /**
     * 扫码，结果 data 为 {result} 的JSON文本
     */
    @JavascriptInterface
    public void scanQRCode(Object msg, CompletionHandler<JSONObject> handler) {
        AppCompatActivity activity = mActivityReference.get();
        if (activity == null) {
            handler.complete(new ResultJson(ResultJson.FAIL_CODE, "页面已关闭", null).getJsonObj());
            return;
        }
        // scanType 0：扫码页通过 ActivityResultUtil 回传结果
        ActivityResultUtil.getInstance().setScanResultInterface(handler::complete);
        // The handler's complete is stored in the ActivityResultUtil singleton before the scanner
        // starts, which lets the result reach this page's callback once the scan activity reports
        // back.
        ScanQrCodeActivity.start(activity, 0);
    }

    /**
     * 生成二维码，msg: {content}，data 为图片的Base64
     */
    @JavascriptInterface
    public void encodeQRCode(Object msg, CompletionHandler<JSONObject> handler) {
        // Only the content field of msg is read; JSQrCodeUtil is given the handler and completes
        // it with the result.
        JSQrCodeUtil.syncEncodeQRCodeByBase64(JSON.parseObject(msg.toString()).getString("content"), handler);
    }

    /**
     * 解析二维码图片，msg: {base64}，data 为二维码内容
     */
    @JavascriptInterface
    public void decodeQRCode(Object msg, CompletionHandler<JSONObject> handler) {
        // Same pattern as encoding, but the base64 field is read.
        JSQrCodeUtil.syncDecodeQRCodeByBase64(JSON.parseObject(msg.toString()).getString("base64"), handler);
    }
}

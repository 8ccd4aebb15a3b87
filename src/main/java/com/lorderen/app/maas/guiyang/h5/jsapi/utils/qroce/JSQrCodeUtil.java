/*
 * Encodes text into a QR code image returned as Base64, and decodes a Base64 QR image back into
 * text. Each call starts its own background thread and reports through the CompletionHandler as a
 * ResultJson.
 */
package com.lorderen.app.maas.guiyang.h5.jsapi.utils.qroce;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.alibaba.fastjson.JSONObject;
import com.lorderen.app.maas.guiyang.h5.dsbridge.CompletionHandler;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ResultJson;
import com.lorderen.app.maas.guiyang.utils.Base64Util;
import com.lorderen.app.maas.guiyang.utils.qrcode.QrCodeUtil;

/**
 * @desc 扫码工具类
 */
public class JSQrCodeUtil {

    // 生成二维码，并返回Base64格式
    public static void syncEncodeQRCodeByBase64(String content, CompletionHandler<JSONObject> handler) {

        // A new thread is started for each call, so the handler is completed from that worker
        // thread and not from the caller's thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                // 200 is passed to QrCodeUtil as the size argument. The resulting bitmap is
                // Base64-encoded and sent as the data of a success result with an empty message.
                Bitmap Qrbitmap = QrCodeUtil.syncEncodeQRCode(content, 200);
                String base64QrCode = Base64Util.bitmapToBase64(Qrbitmap);
                handler.complete(new ResultJson(ResultJson.SUCCESS_CODE, "", base64QrCode).getJsonObj());
            }
        };
        thread.start();

    }

    // 解析Base64格式的二维码图片，返回二维码内容
    public static void syncDecodeQRCodeByBase64(String source, CompletionHandler<JSONObject> handler) {

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Base64Util.base64ToBitmap(source);
                    String decode = QRCodeDecoder.syncDecodeQRCode(bitmap);
                    // A null or empty decode result is reported as FAIL_CODE with 解析失败. Only
                    // non-empty text counts as success.
                    if (!TextUtils.isEmpty(decode)) {
                        handler.complete(new ResultJson(ResultJson.SUCCESS_CODE, "", decode).getJsonObj());
                    } else {
                        handler.complete(new ResultJson(ResultJson.FAIL_CODE, "解析失败", "").getJsonObj());
                    }
                } catch (Exception e) {
                    // Any exception during Base64 conversion or decoding is reported as FAIL_CODE
                    // with 解析异常, so the handler is still completed.
                    handler.complete(new ResultJson(ResultJson.FAIL_CODE, "解析异常", "").getJsonObj());
                }
            }
        };
        thread.start();
    }

}

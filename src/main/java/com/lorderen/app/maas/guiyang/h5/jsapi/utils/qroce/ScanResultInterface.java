/*
 * Callback that receives one scan result as a fastjson JSONObject.
 */
package com.lorderen.app.maas.guiyang.h5.jsapi.utils.qroce;

import com.alibaba.fastjson.JSONObject;

/**
 * @desc 扫码返回参数
 */
public interface ScanResultInterface {

    void scanResult(JSONObject result);
}

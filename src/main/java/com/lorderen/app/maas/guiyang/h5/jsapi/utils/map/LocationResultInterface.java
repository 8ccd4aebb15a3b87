/*
 * Callback that receives one location result as a fastjson JSONObject.
 */
package com.lorderen.app.maas.guiyang.h5.jsapi.utils.map;

import com.alibaba.fastjson.JSONObject;

/**
 * @desc 定位返回结果
 */
public interface LocationResultInterface {

    void locationResult(JSONObject result);
}

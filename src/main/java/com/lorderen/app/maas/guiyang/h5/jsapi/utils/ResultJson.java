package com.lorderen.app.maas.guiyang.h5.jsapi.utils;

import com.alibaba.fastjson.JSONObject;

/**
 * Uniform result handed to the page: {code, msg, data}, data being text (JSON text for lists and
 * objects).
 */
public class ResultJson {

    public static final int SUCCESS_CODE = 0;
    public static final int FAIL_CODE = -1;

    private final int code;
    private final String msg;
    private final String data;

    /**
     * 只带数据，msg 为空
     */
    public ResultJson(int code, String data) {
        this(code, "", data);
    }

    public ResultJson(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public JSONObject getJsonObj() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", code);
        jsonObject.put("msg", msg);
        jsonObject.put("data", data);
        return jsonObject;
    }
}

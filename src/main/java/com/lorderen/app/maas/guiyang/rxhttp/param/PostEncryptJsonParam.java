/*
 * Builds a POST JSON request; getRequestBody just delegates, so the body is exactly what JsonParam
 * produces from the added fields.
 */
package com.lorderen.app.maas.guiyang.rxhttp.param;

import okhttp3.RequestBody;

import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Method;

/**
 * 该处进行post网路请求 add()添加参数进行网络请求
 */
public class PostEncryptJsonParam extends JsonParam {
    public PostEncryptJsonParam(String url) {
        super(url, Method.POST);
    }


    @Override
    public RequestBody getRequestBody() {
        return super.getRequestBody();
    }
}

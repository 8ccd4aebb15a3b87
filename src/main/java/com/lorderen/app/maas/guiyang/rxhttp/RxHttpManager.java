/*
 * Sets up RxHttp once with a single OkHttpClient that has 15-second connect, read and write
 * timeouts, and registers a hook that runs while each request's parameters are assembled.
 */
package com.lorderen.app.maas.guiyang.rxhttp;

import android.text.TextUtils;

import com.lorderen.app.maas.guiyang.utils.UserUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * RxHttp 初始化：所有请求共用一个 OkHttpClient，已登录时每个请求带上请求头 token
 */
public class RxHttpManager {

    public static void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        RxHttpPlugins.init(client)
                .setOnParamAssembly(param -> {
                    // 每次请求时读取，登录、退出后立即生效
                    String token = UserUtil.getAuthToken();
                    // A null or empty token adds no header, so requests made while logged out go
                    // out without one.
                    if (!TextUtils.isEmpty(token)) {
                        param.addHeader("token", token);
                    }
                });
    }
}

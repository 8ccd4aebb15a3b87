/*
 * Keeps the Application in a static field. init must run before getApp, which otherwise returns
 * null, and the location and geocoding code reads it.
 */
package com.lorderen.lib.amap.util;

import android.app.Application;

/**
 * @描述 地图sdk application里先初始化 用来统一context  工具类不用传
 */
public final class MapContextUtils {

    private static Application mApplication;

    private MapContextUtils() {
    }

    public static void init(Application app){
        mApplication = app;
    }

    public static Application getApp() {
        return mApplication;
    }

}

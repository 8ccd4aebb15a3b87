package com.lorderen.lib.amap.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @描述 地图模块的 SharedPreferences 工具类。只依赖 MapContextUtils，可在 MapFileProvider.onCreate 里使用
 * （早于 Application.onCreate）。
 */
public final class MapSpUtils {

    private static final String SP_NAME = "lib_amap_sp";
    private static final MapSpUtils INSTANCE = new MapSpUtils();

    private MapSpUtils() {
    }

    public static MapSpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, so it always reads the application MapContextUtils currently holds.
     */
    private SharedPreferences sp() {
        return MapContextUtils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /**
     * Written synchronously, so the value survives a process end right after the call.
     */
    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).commit();
    }
}

/*
 * Registers the app with the WeChat Open SDK under a fixed app id, and registers it again whenever
 * WeChat broadcasts a refresh, through a receiver on the application context.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxAPIHelper {
    private static final String APP_ID = "wx88888888";

    public static void regToWx() {
        // The final true asks the SDK to check signatures; the receiver below captures this api
        // instance.
        final IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID, true);
        api.registerApp(APP_ID);

        //收到微信刷新广播时重新将应用注册到微信
        Utils.getApp().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}

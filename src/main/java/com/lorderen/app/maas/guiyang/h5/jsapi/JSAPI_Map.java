/*
 * Gives web pages a one-shot location lookup. getLocation checks that the weakly held activity is
 * a BaseMVCActivity. It then asks for coarse and fine location permission on the UI thread through
 * a LocationPermissionCallback. The location that callback returns becomes a success ResultJson
 * with its fields as JSON text, or a failure when it is null. Each outcome ends in the page's
 * CompletionHandler.
 */
package com.lorderen.app.maas.guiyang.h5.jsapi;

import android.Manifest;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.app.maas.guiyang.h5.dsbridge.CompletionHandler;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ResultJson;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.map.LocationResultInterface;
import com.hjq.permissions.XXPermissions;

import java.lang.ref.WeakReference;

/**
 * JS命名空间 lorderen.map：定位
 */
public class JSAPI_Map {

    /**
     * Weakly held, so a closed activity can be collected; getLocation checks for that on every
     * call.
     */
    private final WeakReference<AppCompatActivity> mActivityReference;

    public JSAPI_Map(WeakReference<AppCompatActivity> activityReference) {
        mActivityReference = activityReference;
    }

    /**
     * 单次定位，data 为 {latitude, longitude, province, city, district, address, name} 的JSON文本
     */
    @JavascriptInterface
    public void getLocation(Object msg, CompletionHandler<JSONObject> handler) {
        AppCompatActivity activity = mActivityReference.get();
        // instanceof is also false for null, so a collected activity and an activity of another
        // type get the same page-closed failure.
        if (!(activity instanceof BaseMVCActivity)) {
            handler.complete(new ResultJson(ResultJson.FAIL_CODE, "页面已关闭", null).getJsonObj());
            return;
        }
        // Bridge methods run on the WebView's JS thread, so the permission request and the lookup
        // are posted to the UI thread.
        activity.runOnUiThread(() -> locate((BaseMVCActivity) activity, handler::complete));
    }

    /**
     * 申请定位权限后定位一次（interval -1），结果交给 resultInterface
     */
    private void locate(BaseMVCActivity activity, LocationResultInterface resultInterface) {
        // Both location permissions are requested in one call, and the callback receives the
        // resulting location.
        XXPermissions.with(activity)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(activity, location -> {
                    // A null location is reported as a failure with no data.
                    if (location == null) {
                        resultInterface.locationResult(new ResultJson(ResultJson.FAIL_CODE, "定位失败", null).getJsonObj());
                        return;
                    }
                    JSONObject data = new JSONObject();
                    data.put("latitude", location.latitude);
                    data.put("longitude", location.longitude);
                    data.put("province", location.province);
                    data.put("city", location.city);
                    data.put("district", location.district);
                    data.put("address", location.address);
                    data.put("name", location.name);
                    // As with the other APIs, data is JSON text rather than a nested object.
                    resultInterface.locationResult(new ResultJson(ResultJson.SUCCESS_CODE, data.toJSONString()).getJsonObj());
                }, -1));
    }
}

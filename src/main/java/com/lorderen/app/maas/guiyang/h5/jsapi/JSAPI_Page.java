/*
 * Lets web pages set the title, close the current page or open a new H5 page. Each method reads
 * the weakly held activity and answers with a page-closed failure if it is gone; otherwise it
 * returns success straight away. setTitle and close post their UI work to the UI thread, while
 * open starts the new activity from the calling thread.
 */
package com.lorderen.app.maas.guiyang.h5.jsapi;

import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.app.maas.guiyang.h5.H5Activity;
import com.lorderen.app.maas.guiyang.h5.H5Fragment;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ResultJson;

import java.lang.ref.WeakReference;

/**
 * JS命名空间 lorderen.page：页面标题、关闭、打开新页面
 */
public class JSAPI_Page {

    private final WeakReference<AppCompatActivity> mActivityReference;

    public JSAPI_Page(WeakReference<AppCompatActivity> activityReference) {
        mActivityReference = activityReference;
    }

    /**
     * 设置标题，msg: {title}
     */
    @JavascriptInterface
    public JSONObject setTitle(Object msg) {
        AppCompatActivity activity = mActivityReference.get();
        if (activity == null) {
            return new ResultJson(ResultJson.FAIL_CODE, "页面已关闭", null).getJsonObj();
        }
        String title = JSON.parseObject(msg.toString()).getString("title");
        activity.runOnUiThread(() -> {
            // Only fragments added directly to the activity's support fragment manager are
            // checked. Every H5Fragment among them whose title view is not null gets the title.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof H5Fragment && ((H5Fragment) fragment).tvTitleBarTitle != null) {
                    ((H5Fragment) fragment).tvTitleBarTitle.setText(title);
                }
            }
        });
        return new ResultJson(ResultJson.SUCCESS_CODE, "").getJsonObj();
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public JSONObject close(Object msg) {
        AppCompatActivity activity = mActivityReference.get();
        if (activity == null) {
            return new ResultJson(ResultJson.FAIL_CODE, "页面已关闭", null).getJsonObj();
        }
        // finish is posted, so success is returned before the activity has actually closed.
        activity.runOnUiThread(activity::finish);
        return new ResultJson(ResultJson.SUCCESS_CODE, "").getJsonObj();
    }

    /**
     * 新开H5页面，msg: {url, showTitleBar}，showTitleBar 缺省为 true
     */
    @JavascriptInterface
    public JSONObject open(Object msg) {
        AppCompatActivity activity = mActivityReference.get();
        if (activity == null) {
            return new ResultJson(ResultJson.FAIL_CODE, "页面已关闭", null).getJsonObj();
        }
        JSONObject params = JSON.parseObject(msg.toString());
        // getBoolean returns null when the key is absent; null or true shows the title bar, and
        // only an explicit false hides it.
        Boolean showTitleBar = params.getBoolean("showTitleBar");
        H5Activity.start(activity, params.getString("url"), showTitleBar == null || showTitleBar);
        return new ResultJson(ResultJson.SUCCESS_CODE, "").getJsonObj();
    }
}

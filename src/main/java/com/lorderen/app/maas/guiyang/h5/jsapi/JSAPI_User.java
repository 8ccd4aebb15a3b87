/*
 * Exposes the signed-in user's profile and login token to page script through two
 * @JavascriptInterface methods, each returning a ResultJson object of code, msg and data. Both
 * first consult UserUtil.isLogin and answer with FAIL_CODE and a not-logged-in message when it is
 * false, so the page must check code before reading data.
 */
package com.lorderen.app.maas.guiyang.h5.jsapi;

import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ResultJson;
import com.lorderen.app.maas.guiyang.model.UserResponse;
import com.lorderen.app.maas.guiyang.utils.UserUtil;

import java.lang.ref.WeakReference;

/**
 * JS命名空间 lorderen.user：用户信息与登录凭证，未登录时返回失败
 */
public class JSAPI_User {

    private final WeakReference<AppCompatActivity> mActivityReference;

    public JSAPI_User(WeakReference<AppCompatActivity> activityReference) {
        mActivityReference = activityReference;
    }

    /**
     * 用户信息：{uid, nickName, avatar, gender, birthday, realName, mobile}
     */
    @JavascriptInterface
    public JSONObject getUserInfo(Object msg) {
        // The profile is read before the login check, and a null profile is treated the same as
        // being logged out.
        UserResponse user = UserUtil.getUserInfo();
        if (!UserUtil.isLogin() || user == null) {
            return new ResultJson(ResultJson.FAIL_CODE, "未登录", null).getJsonObj();
        }
        // The fields are gathered in a JSON object and then serialized with toJSONString, so data
        // reaches the page as JSON text the script must parse, not as a nested object.
        JSONObject data = new JSONObject();
        data.put("uid", user.uid);
        data.put("nickName", user.nickName);
        data.put("avatar", user.avatar);
        data.put("gender", user.gender);
        data.put("birthday", user.birthday);
        data.put("realName", user.realName);
        // The mobile number comes from UserUtil.getPhoneNo, not from the UserResponse.
        data.put("mobile", UserUtil.getPhoneNo());
        return new ResultJson(ResultJson.SUCCESS_CODE, data.toJSONString()).getJsonObj();
    }

    /**
     * 登录凭证 token
     */
    @JavascriptInterface
    public JSONObject getToken(Object msg) {
        if (!UserUtil.isLogin()) {
            return new ResultJson(ResultJson.FAIL_CODE, "未登录", null).getJsonObj();
        }
        // Only the login flag is checked here, and msg is empty because of the two-argument
        // ResultJson constructor.
        return new ResultJson(ResultJson.SUCCESS_CODE, UserUtil.getAuthToken()).getJsonObj();
    }
}

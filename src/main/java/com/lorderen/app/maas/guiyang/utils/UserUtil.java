/*
 * Stores the signed-in user's profile and auth token in SPUtils preferences: the profile as a
 * fastjson string under "user" and the token under "authToken". Each getter reparses the stored
 * JSON and caches it in the static mUserResponse. Each setter reads the current profile, changes
 * one field and writes it back through setUser, which also binds the uid as a push alias. Login
 * state depends only on a non-empty token, and clear() empties the token and profile, then deletes
 * the old alias.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.maas.guiyang.model.UserResponse;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;

public class UserUtil {
    /**
     * Holds the last profile read or written; every getter and setUser overwrite it, so it matches
     * storage only as of the latest call.
     */
    public static UserResponse mUserResponse;


    /**
     * Replaces the whole stored profile and sets a push alias of type "uid" to response.uid; the
     * callback only logs the result.
     */
    public static void setUser(UserResponse response) {
        mUserResponse = response;
        SPUtils.getInstance().put("user", JSON.toJSONString(response));

        PushAgent.getInstance(ActivityUtils.getTopActivity()).setAlias(response.uid, "uid", new UPushAliasCallback() {
            @Override
            public void onMessage(boolean b, String s) {
                LogUtils.i("push", "setAlias " + b + " msg:" + s);
            }
        });
    }


    public static UserResponse getUserInfo() {
        // When nothing is stored, SPUtils gives its default empty string; callers treat a null
        // parse result as no user.
        mUserResponse = JSON.parseObject(SPUtils.getInstance().getString("user"), UserResponse.class);
        return mUserResponse;
    }


    public static void setAuthToken(String token) {
        SPUtils.getInstance().put("authToken", token);
    }


    public static String getAuthToken() {
        // Defaults to an empty string when no token is stored, which isLogin reads as logged out.
        return SPUtils.getInstance().getString("authToken", "");
    }


    public static String getPhoneNo() {
        mUserResponse = JSON.parseObject(SPUtils.getInstance().getString("user"), UserResponse.class);
        String it = "";
        if (mUserResponse != null) {
            // The number is kept encrypted and is decrypted with the same key string that
            // setPhoneNo encrypts with.
            String decrypt = AesUtil.decrypt("PLACEHOLDER_KEY_", mUserResponse.fullMobile);
            it = decrypt;
        }
        return it;
    }

    public static void setPhoneNo(String phoneNo) {
        UserResponse userResponse = getUserInfo();
        // With no stored profile the change is dropped rather than a new profile being created;
        // each setter below repeats this guard.
        if (userResponse == null) {
            return;
        }
        userResponse.fullMobile = AesUtil.encrypt("PLACEHOLDER_KEY_", phoneNo);
        setUser(userResponse);
    }


    public static String getAvatar() {
        mUserResponse = JSON.parseObject(SPUtils.getInstance().getString("user"), UserResponse.class);
        String it = "";
        if (mUserResponse != null) {
            it = mUserResponse.avatar;
        }
        return it;
    }


    public static boolean isLogin() {
        return !TextUtils.isEmpty(getAuthToken());
    }

    public static void setNickName(String nickName) {
        UserResponse userResponse = getUserInfo();
        if (userResponse == null) {
            return;
        }
        userResponse.nickName = nickName;
        setUser(userResponse);
    }


    public static String getSex() {
        mUserResponse = JSON.parseObject(SPUtils.getInstance().getString("user"), UserResponse.class);
        String it = "";
        if (mUserResponse != null) {
            it = mUserResponse.gender;
        }
        return it;
    }

    public static void setSex(String sex) {
        UserResponse userResponse = getUserInfo();
        if (userResponse == null) {
            return;
        }
        userResponse.gender = sex;
        setUser(userResponse);
    }


    public static String getBirthDay() {
        mUserResponse = JSON.parseObject(SPUtils.getInstance().getString("user"), UserResponse.class);
        String it = "";
        if (mUserResponse != null) {
            it = mUserResponse.birthday;
        }
        return it;
    }

    public static void setBirthDay(String birthDay) {
        UserResponse userResponse = getUserInfo();
        if (userResponse == null) {
            return;
        }
        userResponse.birthday = birthDay;
        setUser(userResponse);
    }

    public static void setAvatar(String value) {
        UserResponse userResponse = getUserInfo();
        if (userResponse == null) {
            return;
        }
        userResponse.avatar = value;

        setUser(userResponse);
    }


    public static void clear() {
        // keep the logged-in user's uid so its push alias can be removed after clearing
        UserResponse oldUser = getUserInfo();
        String uid = oldUser != null ? oldUser.uid : null;
        setAuthToken("");
        // An empty profile is stored instead of removing the key, so later getUserInfo calls
        // return an object with unset fields and the setters no longer skip.
        setUser(new UserResponse());

        PushAgent.getInstance(ActivityUtils.getTopActivity()).deleteAlias(uid, "uid", new UPushAliasCallback() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
    }
}

/*
 * Two static helpers: one masks the middle of a phone number for display, the other hands a number
 * to the dialer.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;

/**
 * 通用工具：手机号脱敏显示、拨打电话
 */
public class CommonUtil {

    /**
     * 手机号脱敏，保留前 3 位和后 4 位：13812345678 -> 138****5678。
     * 空值或不足 7 位的文本原样返回。
     */
    public static String encryptPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        // Keeps the first three and the last four characters, so exactly 7 characters come out
        // whole: 1234567 becomes 123****4567.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 打开拨号界面并填入号码，由用户确认拨出（无需拨号权限）
     */
    public static void callPhone(String number) {
        ActivityUtils.startActivity(IntentUtils.getDialIntent(number));
    }
}

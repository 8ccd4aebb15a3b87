/*
 * Static helpers; password length is counted in chars, and the cent-to-yuan conversion is done
 * with BigDecimal.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 密码规则校验、金额分转元
 */
public class Utils {

    /**
     * 密码长度需为 8-20 位
     */
    public static boolean checkPwd(String pwd) {
        return pwd != null && pwd.length() >= 8 && pwd.length() <= 20;
    }

    /**
     * 分转元，保留两位小数：12345 -> "123.45"；空值按 0 处理
     */
    public static String fen2Yuan(String fen) {
        if (TextUtils.isEmpty(fen)) {
            fen = "0";
        }
        // Non-numeric text throws NumberFormatException from BigDecimal; half-up rounding only
        // matters for fractional input, e.g. "12.5" gives "0.13".
        return new BigDecimal(fen).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
    }
}

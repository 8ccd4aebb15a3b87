/*
 * Adds a double to a decimal string exactly, and formats doubles without a trailing ".0".
 */
package com.lorderen.app.maas.guiyang.utils.math;

import java.math.BigDecimal;

/**
 * 金额计算：用 BigDecimal 相加避免浮点误差，整数结果不带 ".0"
 */
public class MathUtils {

    /**
     * 精确加法，v2 为数字文本（如费用项金额）
     */
    public static double add(double v1, String v2) {
        // BigDecimal.valueOf works from the double's shortest text, so 0.1 plus "0.2" gives 0.3,
        // not 0.30000000000000004; text that is not a number throws NumberFormatException.
        return BigDecimal.valueOf(v1).add(new BigDecimal(v2)).doubleValue();
    }

    /**
     * 数字转文本，整数去掉小数部分：10.0 -> "10"，10.5 -> "10.5"
     */
    public static String doubleTrans(double num) {
        if (num == Math.rint(num)) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }
}

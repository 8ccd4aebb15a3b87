// Stand-in for the CPCN pay SDK (vendor SDK, not served). Billing stays in force: no wallet app is
// reachable here, so every payment is reported as not completed; nothing makes it answer paid.
package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;

public final class CPCNPay {

    /** 支付宝支付结果码：支付失败 */
    public static final String STATUS_FAILED = "4000";

    private CPCNPay() {
    }

    /**
     * 支付宝支付：未安装支付宝，支付未完成
     *
     * @return 是否成功唤起支付宝，总是 false
     */
    public static boolean zhifubaoPay(Activity activity, String orderInfo, ZhifubaoCallback callback) {
        if (callback != null) {
            callback.onResult(new PayResult(STATUS_FAILED, "未安装支付宝，支付未完成"));
        }
        return false;
    }

    /**
     * 微信支付：未安装微信，支付未完成
     *
     * @return 是否成功唤起微信，总是 false
     */
    public static boolean weixinPay(Activity activity, String appId, String orderInfo) {
        return false;
    }
}

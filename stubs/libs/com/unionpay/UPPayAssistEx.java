// Stand-in for UnionPay's UPPayAssistEx (vendor jar, not served). Billing stays in force: no wallet is
// installed, and startPay never completes a payment.
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public final class UPPayAssistEx {

    private UPPayAssistEx() {
    }

    /** 云闪付是否已安装：总是 false */
    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    /**
     * 调起云闪付支付：没有钱包可调起，不做任何事，支付不会完成
     */
    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
    }
}

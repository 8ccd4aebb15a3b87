// Stand-in for the AMap navigation SDK's NaviSetting: records the privacy consent it is told.
package com.amap.api.navi;

import android.content.Context;

public class NaviSetting {

    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }
}

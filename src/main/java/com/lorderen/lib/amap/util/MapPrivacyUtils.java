package com.lorderen.lib.amap.util;

import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.NaviSetting;

/**
 * @描述 高德隐私合规申请表-只有一个是否已经更新的
 */
public class MapPrivacyUtils {

    private static final String PRIVACY_UPDATED = "privacy_updated";

    public static boolean isUpdatedPrivacy() {
        // Returns false until a value has been stored.
        return MapSpUtils.getInstance().getBoolean(PRIVACY_UPDATED,false);
    }

    public static void setUpdatedPrivacy(boolean isUpdate) {
        MapSpUtils.getInstance().put(PRIVACY_UPDATED,isUpdate);
        // The SDK privacy-show calls always pass true; the agree calls and the stored flag
        // follow the argument. Location and navigation consent are set separately.
        AMapLocationClient.updatePrivacyShow(MapContextUtils.getApp(),true,true);
        AMapLocationClient.updatePrivacyAgree(MapContextUtils.getApp(),isUpdate);
        Log.i("amap","===============MapPrivacyUtils已更新高德sdk隐私合规=================");

        NaviSetting.updatePrivacyShow(MapContextUtils.getApp(),true,true);
        NaviSetting.updatePrivacyAgree(MapContextUtils.getApp(),isUpdate);
        Log.i("amap","===============MapPrivacyUtils已更新导航接口隐私合规=================");
    }


}

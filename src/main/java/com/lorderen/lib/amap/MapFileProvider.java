/*
 * Uses the onCreate of a FileProvider, which Android runs at process start before
 * Application.onCreate, to set up the map context holder. When MapPrivacyUtils.isUpdatedPrivacy
 * returns true, it also marks the privacy notice of the location and navigation SDKs as shown and
 * agreed.
 */
package com.lorderen.lib.amap;

import android.app.Application;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.NaviSetting;
import com.lorderen.lib.amap.util.MapContextUtils;
import com.lorderen.lib.amap.util.MapPrivacyUtils;

public class MapFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        final Application application = (Application) getContext().getApplicationContext();
        MapContextUtils.init(application);
        if (MapPrivacyUtils.isUpdatedPrivacy()) {
            AMapLocationClient.updatePrivacyShow(application, true, true);
            AMapLocationClient.updatePrivacyAgree(application, true);
            Log.i("amap", "===============MapFileProvider已更新高德sdk隐私合规=================");

            NaviSetting.updatePrivacyShow(application, true, true);
            NaviSetting.updatePrivacyAgree(application, true);
            Log.i("amap", "===============MapFileProvider已更新导航接口隐私合规=================");
        }

        // Returning true reports the provider as loaded.
        return true;
    }
}

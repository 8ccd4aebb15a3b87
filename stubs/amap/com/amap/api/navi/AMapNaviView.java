// Stand-in for the AMap navigation SDK's AMapNaviView: a plain view (no native renderer here) holding
// its AMap, view options and modes.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

public class AMapNaviView extends MapView {

    private AMapNaviViewOptions mViewOptions = new AMapNaviViewOptions();
    private int mNaviMode;
    private int mShowMode = 1;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviViewOptions getViewOptions() {
        return mViewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        mViewOptions = options;
    }

    public void setNaviMode(int mode) {
        mNaviMode = mode;
    }

    public void setShowMode(int mode) {
        mShowMode = mode;
    }
}

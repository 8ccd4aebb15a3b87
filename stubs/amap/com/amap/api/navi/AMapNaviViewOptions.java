// Stand-in for the AMap navigation SDK's AMapNaviViewOptions: the navi view settings, kept as given.
package com.amap.api.navi;

import android.graphics.Bitmap;

import com.amap.api.navi.enums.MapStyle;

public class AMapNaviViewOptions {

    private Bitmap mCarBitmap;
    private Bitmap mFourCornersBitmap;
    private int mTilt;
    private boolean mLayoutVisible = true;
    private boolean mAutoLockCar = true;
    private double mPointToCenterX = 0.5, mPointToCenterY = 0.5;
    private boolean mAutoChangeZoom = true;
    private long mLockMapDelayed = 5000;
    private MapStyle mMapStyle = MapStyle.DAY;

    public void setCarBitmap(Bitmap bitmap) {
        mCarBitmap = bitmap;
    }

    public void setFourCornersBitmap(Bitmap bitmap) {
        mFourCornersBitmap = bitmap;
    }

    public void setTilt(int tilt) {
        mTilt = tilt;
    }

    public void setLayoutVisible(boolean visible) {
        mLayoutVisible = visible;
    }

    public void setAutoLockCar(boolean autoLockCar) {
        mAutoLockCar = autoLockCar;
    }

    public void setPointToCenter(double x, double y) {
        mPointToCenterX = x;
        mPointToCenterY = y;
    }

    public void setAutoChangeZoom(boolean autoChangeZoom) {
        mAutoChangeZoom = autoChangeZoom;
    }

    public void setLockMapDelayed(long delayed) {
        mLockMapDelayed = delayed;
    }

    /**
     * The customStylePath argument is ignored in this stub, whereas the SDK's options use it for a
     * custom map style.
     */
    public void setMapStyle(MapStyle style, String customStylePath) {
        mMapStyle = style;
    }
}

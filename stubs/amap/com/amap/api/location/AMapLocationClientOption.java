// Stand-in for the AMap location SDK's AMapLocationClientOption: the locating settings, kept as given.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private long mInterval = 2000;
    private AMapLocationMode mLocationMode = AMapLocationMode.Hight_Accuracy;
    private boolean mWifiScan = true;
    private boolean mOnceLocationLatest;
    private boolean mOnceLocation;
    private boolean mGpsFirst;
    private boolean mNeedAddress = true;
    private long mHttpTimeOut = 30000;
    private boolean mLocationCacheEnable = true;
    private boolean mSensorEnable;

    public AMapLocationClientOption setInterval(long interval) {
        // 最小 1000 毫秒
        mInterval = Math.max(interval, 1000);
        return this;
    }

    public long getInterval() {
        return mInterval;
    }

    /**
     * Apart from interval, once-location and need-address, this stub only stores the settings and
     * never acts on them, whereas the SDK uses them to choose how it locates.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        mLocationMode = mode;
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        mWifiScan = wifiScan;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        mOnceLocationLatest = onceLocationLatest;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        mGpsFirst = gpsFirst;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return mNeedAddress;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        mHttpTimeOut = httpTimeOut;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        mLocationCacheEnable = enable;
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean enable) {
        mSensorEnable = enable;
        return this;
    }
}

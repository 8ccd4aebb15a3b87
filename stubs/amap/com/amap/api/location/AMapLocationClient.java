// Stand-in for the AMap location SDK's AMapLocationClient (a device here): reports the position set by
// the system property "amap.location" = "lat,lon,city,district,address" (the address may be empty or
// hold commas), by default a point in Guiyang; once, or every interval until stopped, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final String PROPERTY_LOCATION = "amap.location";
    private static final String DEFAULT_LOCATION = "26.646694,106.628201,贵阳市,观山湖区,贵州省贵阳市观山湖区长岭北路55号";

    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;
    /** 设备上最近一次定位，所有客户端共用 */
    private static AMapLocation sLastKnownLocation;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;

    private final Runnable mLocate = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            AMapLocation location = readLocation();
            sLastKnownLocation = location;
            if (mOption.isOnceLocation()) {
                mStarted = false;
            } else {
                mHandler.postDelayed(this, mOption.getInterval());
            }
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        }
    };

    /**
     * The SDK's constructor throws unless the privacy consent calls were made first; this stub
     * rejects only a null context and never reads the privacy flags.
     */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context is null");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void startLocation() {
        mStarted = true;
        mHandler.removeCallbacks(mLocate);
        mHandler.post(mLocate);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mLocate);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return sLastKnownLocation;
    }

    /** The address is left empty when the option asks for none. */
    private AMapLocation readLocation() {
        // The position comes from a system property rather than from GPS or network locating.
        String[] parts = System.getProperty(PROPERTY_LOCATION, DEFAULT_LOCATION).split(",", 5);
        double latitude = Double.parseDouble(parts[0].trim());
        double longitude = Double.parseDouble(parts[1].trim());
        String city = parts.length > 2 ? parts[2].trim() : "";
        String district = parts.length > 3 ? parts[3].trim() : "";
        String address = parts.length > 4 && mOption.isNeedAddress() ? parts[4].trim() : "";
        return new AMapLocation(latitude, longitude, city, district, address);
    }
}

// Stand-in for the AMap map SDK's MyLocationStyle: the my-location layer settings, kept as given.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public static final int LOCATION_TYPE_LOCATE = 1;

    private int mMyLocationType = 4;
    private boolean mShowMyLocation = true;
    private BitmapDescriptor mMyLocationIcon;
    private long mInterval = 1000;
    private float mStrokeWidth = 1f;
    private int mStrokeColor;
    private int mRadiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        mMyLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        mShowMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        mMyLocationIcon = icon;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        mInterval = interval;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        mStrokeWidth = width;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        mRadiusFillColor = color;
        return this;
    }

    public int getMyLocationType() {
        return mMyLocationType;
    }

    public boolean isMyLocationShowing() {
        return mShowMyLocation;
    }
}

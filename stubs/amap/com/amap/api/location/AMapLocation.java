// Stand-in for the AMap location SDK's AMapLocation: one fix with its address fields.
package com.amap.api.location;

public class AMapLocation {

    public static final int LOCATION_SUCCESS = 0;

    private final double mLatitude;
    private final double mLongitude;
    private final String mCity;
    private final String mDistrict;
    private final String mAddress;
    /**
     * Unlike the SDK's AMapLocation, which extends android.location.Location, this stub is built
     * from the position and address fields, and its error code never leaves LOCATION_SUCCESS.
     */
    private int mErrorCode = LOCATION_SUCCESS;

    public AMapLocation(double latitude, double longitude, String city, String district, String address) {
        mLatitude = latitude;
        mLongitude = longitude;
        mCity = city;
        mDistrict = district;
        mAddress = address;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getAddress() {
        return mAddress;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getCoordType() {
        return "GCJ02";
    }

    @Override
    public String toString() {
        return "latitude=" + mLatitude + "#longitude=" + mLongitude + "#city=" + mCity
                + "#district=" + mDistrict + "#address=" + mAddress + "#errorCode=" + mErrorCode;
    }
}

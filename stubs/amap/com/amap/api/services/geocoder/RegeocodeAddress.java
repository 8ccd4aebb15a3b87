// Stand-in for the AMap search SDK's RegeocodeAddress: the address found for a point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {

    private final String mFormatAddress;
    private final String mProvince;
    private final String mCity;
    private final String mCityCode;
    private final String mDistrict;
    private final String mAdCode;
    private final StreetNumber mStreetNumber;
    private final List<PoiItem> mPois;

    RegeocodeAddress(String formatAddress, String province, String city, String cityCode, String district,
                     String adCode, StreetNumber streetNumber, List<PoiItem> pois) {
        mFormatAddress = formatAddress;
        mProvince = province;
        mCity = city;
        mCityCode = cityCode;
        mDistrict = district;
        mAdCode = adCode;
        mStreetNumber = streetNumber;
        mPois = pois;
    }

    public String getFormatAddress() {
        return mFormatAddress;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getAdCode() {
        return mAdCode;
    }

    /**
     * Always "中国" here, whatever the point, where the SDK reports the country the service
     * returned.
     */
    public String getCountry() {
        return "中国";
    }

    public StreetNumber getStreetNumber() {
        return mStreetNumber;
    }

    /** 半径内的地点，由近及远 */
    public List<PoiItem> getPois() {
        return mPois;
    }
}

// Stand-in for the AMap search SDK's PoiItem: a parcelable place as the searches return it.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {

    private final String mPoiId;
    private final LatLonPoint mLatLonPoint;
    private final String mTitle;
    private final String mSnippet;
    private String mProvinceName;
    private String mCityName;
    private String mAdName;
    private String mAdCode;
    private String mCityCode;
    private String mTypeDes;
    private int mDistance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        mPoiId = poiId;
        mLatLonPoint = latLonPoint;
        mTitle = title;
        mSnippet = snippet;
    }

    public String getPoiId() {
        return mPoiId;
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }

    public String getTitle() {
        return mTitle;
    }

    /** 地址 */
    public String getSnippet() {
        return mSnippet;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    /** 区县名 */
    public String getAdName() {
        return mAdName;
    }

    public void setAdName(String adName) {
        mAdName = adName;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public void setAdCode(String adCode) {
        mAdCode = adCode;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public void setCityCode(String cityCode) {
        mCityCode = cityCode;
    }

    public String getTypeDes() {
        return mTypeDes;
    }

    public void setTypeDes(String typeDes) {
        mTypeDes = typeDes;
    }

    /** 距中心点的距离（米），无中心点时为 -1 */
    public int getDistance() {
        return mDistance;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }

    @Override
    public String toString() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This stub parcels only these eleven fields, and the creator below reads them back in
        // this same order. The SDK's PoiItem also carries fields this stub lacks, such as
        // telephone and website.
        dest.writeString(mPoiId);
        dest.writeParcelable(mLatLonPoint, flags);
        dest.writeString(mTitle);
        dest.writeString(mSnippet);
        dest.writeString(mProvinceName);
        dest.writeString(mCityName);
        dest.writeString(mAdName);
        dest.writeString(mAdCode);
        dest.writeString(mCityCode);
        dest.writeString(mTypeDes);
        dest.writeInt(mDistance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem item = new PoiItem(in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()),
                    in.readString(), in.readString());
            item.mProvinceName = in.readString();
            item.mCityName = in.readString();
            item.mAdName = in.readString();
            item.mAdCode = in.readString();
            item.mCityCode = in.readString();
            item.mTypeDes = in.readString();
            item.mDistance = in.readInt();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}

// Stand-in for the AMap search SDK's BusStationItem: a bus stop's name and location, parcelable.
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class BusStationItem implements Parcelable {

    private String mBusStationName;
    private LatLonPoint mLatLonPoint;

    public BusStationItem() {
    }

    public String getBusStationName() {
        return mBusStationName;
    }

    public void setBusStationName(String name) {
        mBusStationName = name;
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }

    public void setLatLonPoint(LatLonPoint point) {
        mLatLonPoint = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the name and point are parcelled here, while the SDK's BusStationItem also carries
        // other data, such as the stop id.
        dest.writeString(mBusStationName);
        dest.writeParcelable(mLatLonPoint, flags);
    }

    public static final Creator<BusStationItem> CREATOR = new Creator<BusStationItem>() {
        @Override
        public BusStationItem createFromParcel(Parcel in) {
            BusStationItem item = new BusStationItem();
            item.mBusStationName = in.readString();
            item.mLatLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
            return item;
        }

        @Override
        public BusStationItem[] newArray(int size) {
            return new BusStationItem[size];
        }
    };
}

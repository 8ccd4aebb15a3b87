// Stand-in for the AMap search SDK's RouteBusLineItem: the bus ride of a transit segment, parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK class, which extends BusLineItem and carries the line's name and pass stations,
 * this one holds only what is parcelled below; distance, duration and the pass-station count can
 * be set but have no getters.
 */
public class RouteBusLineItem implements Parcelable {

    private float mDistance;
    private float mDuration;
    private List<LatLonPoint> mPolyline = new ArrayList<>();
    private BusStationItem mDepartureBusStation;
    private BusStationItem mArrivalBusStation;
    private int mPassStationNum;

    public RouteBusLineItem() {
    }

    public void setDistance(float distance) {
        mDistance = distance;
    }

    public void setDuration(float duration) {
        mDuration = duration;
    }

    public List<LatLonPoint> getPolyline() {
        return mPolyline;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        mPolyline = polyline;
    }

    public BusStationItem getDepartureBusStation() {
        return mDepartureBusStation;
    }

    public void setDepartureBusStation(BusStationItem station) {
        mDepartureBusStation = station;
    }

    public BusStationItem getArrivalBusStation() {
        return mArrivalBusStation;
    }

    public void setArrivalBusStation(BusStationItem station) {
        mArrivalBusStation = station;
    }

    public void setPassStationNum(int num) {
        mPassStationNum = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mDistance);
        dest.writeFloat(mDuration);
        dest.writeTypedList(mPolyline);
        dest.writeParcelable(mDepartureBusStation, flags);
        dest.writeParcelable(mArrivalBusStation, flags);
        dest.writeInt(mPassStationNum);
    }

    public static final Creator<RouteBusLineItem> CREATOR = new Creator<RouteBusLineItem>() {
        @Override
        public RouteBusLineItem createFromParcel(Parcel in) {
            RouteBusLineItem item = new RouteBusLineItem();
            item.mDistance = in.readFloat();
            item.mDuration = in.readFloat();
            item.mPolyline = in.createTypedArrayList(LatLonPoint.CREATOR);
            item.mDepartureBusStation = in.readParcelable(BusStationItem.class.getClassLoader());
            item.mArrivalBusStation = in.readParcelable(BusStationItem.class.getClassLoader());
            item.mPassStationNum = in.readInt();
            return item;
        }

        @Override
        public RouteBusLineItem[] newArray(int size) {
            return new RouteBusLineItem[size];
        }
    };
}

// Stand-in for the AMap search SDK's RouteRailwayItem: a metro/train ride (stops and distance), parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Distance can be set but has no getter, unlike the SDK class, whose getDistance returns it; the
 * SDK's trip and time details are absent here.
 */
public class RouteRailwayItem implements Parcelable {

    private float mDistance;
    private RailwayStationItem mDeparturestop;
    private RailwayStationItem mArrivalstop;
    private List<RailwayStationItem> mViastops = new ArrayList<>();

    public RouteRailwayItem() {
    }

    public void setDistance(float distance) {
        mDistance = distance;
    }

    public RailwayStationItem getDeparturestop() {
        return mDeparturestop;
    }

    public void setDeparturestop(RailwayStationItem stop) {
        mDeparturestop = stop;
    }

    public RailwayStationItem getArrivalstop() {
        return mArrivalstop;
    }

    public void setArrivalstop(RailwayStationItem stop) {
        mArrivalstop = stop;
    }

    public List<RailwayStationItem> getViastops() {
        return mViastops;
    }

    public void setViastops(List<RailwayStationItem> stops) {
        mViastops = stops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mDistance);
        dest.writeParcelable(mDeparturestop, flags);
        dest.writeParcelable(mArrivalstop, flags);
        dest.writeTypedList(mViastops);
    }

    public static final Creator<RouteRailwayItem> CREATOR = new Creator<RouteRailwayItem>() {
        @Override
        public RouteRailwayItem createFromParcel(Parcel in) {
            RouteRailwayItem item = new RouteRailwayItem();
            item.mDistance = in.readFloat();
            item.mDeparturestop = in.readParcelable(RailwayStationItem.class.getClassLoader());
            item.mArrivalstop = in.readParcelable(RailwayStationItem.class.getClassLoader());
            item.mViastops = in.createTypedArrayList(RailwayStationItem.CREATOR);
            return item;
        }

        @Override
        public RouteRailwayItem[] newArray(int size) {
            return new RouteRailwayItem[size];
        }
    };
}

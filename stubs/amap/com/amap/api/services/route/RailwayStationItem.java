// Stand-in for the AMap search SDK's RailwayStationItem: a metro/train stop's name and location, parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * Only the name and location are kept and parcelled; the SDK class also has an id, a time and
 * start and end flags, which this stub lacks.
 */
public class RailwayStationItem implements Parcelable {

    private String mName;
    private LatLonPoint mLocation;

    public RailwayStationItem() {
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public LatLonPoint getLocation() {
        return mLocation;
    }

    public void setLocation(LatLonPoint location) {
        mLocation = location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeParcelable(mLocation, flags);
    }

    public static final Creator<RailwayStationItem> CREATOR = new Creator<RailwayStationItem>() {
        @Override
        public RailwayStationItem createFromParcel(Parcel in) {
            RailwayStationItem item = new RailwayStationItem();
            item.mName = in.readString();
            item.mLocation = in.readParcelable(LatLonPoint.class.getClassLoader());
            return item;
        }

        @Override
        public RailwayStationItem[] newArray(int size) {
            return new RailwayStationItem[size];
        }
    };
}

// Stand-in for the AMap search SDK's RouteBusWalkItem: the walk of a transit segment, parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Distance, duration and steps can be set but not read back here, unlike the SDK, where this class
 * extends WalkPath and has a getter for each of the three.
 */
public class RouteBusWalkItem implements Parcelable {

    private float mDistance;
    private long mDuration;
    private List<LatLonPoint> mPolyline = new ArrayList<>();
    private List<WalkStep> mSteps = new ArrayList<>();

    public RouteBusWalkItem() {
    }

    public void setDistance(float distance) {
        mDistance = distance;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public List<LatLonPoint> getPolyline() {
        return mPolyline;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        mPolyline = polyline;
    }

    public void setSteps(List<WalkStep> steps) {
        mSteps = steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mDistance);
        dest.writeLong(mDuration);
        dest.writeTypedList(mPolyline);
        dest.writeTypedList(mSteps);
    }

    public static final Creator<RouteBusWalkItem> CREATOR = new Creator<RouteBusWalkItem>() {
        @Override
        public RouteBusWalkItem createFromParcel(Parcel in) {
            RouteBusWalkItem item = new RouteBusWalkItem();
            item.mDistance = in.readFloat();
            item.mDuration = in.readLong();
            item.mPolyline = in.createTypedArrayList(LatLonPoint.CREATOR);
            item.mSteps = in.createTypedArrayList(WalkStep.CREATOR);
            return item;
        }

        @Override
        public RouteBusWalkItem[] newArray(int size) {
            return new RouteBusWalkItem[size];
        }
    };
}

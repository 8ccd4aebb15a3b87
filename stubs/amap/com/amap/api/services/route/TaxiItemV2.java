// Stand-in for the AMap search SDK's TaxiItemV2: the taxi ride of a transit segment, parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Distance, duration, origin and destination can be set but not read here, unlike the SDK class,
 * which has getters for them as well as for the start and end names.
 */
public class TaxiItemV2 implements Parcelable {

    private float mDistance;
    private float mDuration;
    private LatLonPoint mOrigin;
    private LatLonPoint mDestination;
    private List<LatLonPoint> mPolyline = new ArrayList<>();

    public TaxiItemV2() {
    }

    public void setDistance(float distance) {
        mDistance = distance;
    }

    public void setDuration(float duration) {
        mDuration = duration;
    }

    public void setOrigin(LatLonPoint origin) {
        mOrigin = origin;
    }

    public void setDestination(LatLonPoint destination) {
        mDestination = destination;
    }

    public List<LatLonPoint> getPolyline() {
        return mPolyline;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        mPolyline = polyline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mDistance);
        dest.writeFloat(mDuration);
        dest.writeParcelable(mOrigin, flags);
        dest.writeParcelable(mDestination, flags);
        dest.writeTypedList(mPolyline);
    }

    public static final Creator<TaxiItemV2> CREATOR = new Creator<TaxiItemV2>() {
        @Override
        public TaxiItemV2 createFromParcel(Parcel in) {
            TaxiItemV2 item = new TaxiItemV2();
            item.mDistance = in.readFloat();
            item.mDuration = in.readFloat();
            item.mOrigin = in.readParcelable(LatLonPoint.class.getClassLoader());
            item.mDestination = in.readParcelable(LatLonPoint.class.getClassLoader());
            item.mPolyline = in.createTypedArrayList(LatLonPoint.CREATOR);
            return item;
        }

        @Override
        public TaxiItemV2[] newArray(int size) {
            return new TaxiItemV2[size];
        }
    };
}

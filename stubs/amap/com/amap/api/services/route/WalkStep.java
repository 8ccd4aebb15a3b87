// Stand-in for the AMap search SDK's WalkStep: one walking step as TravelHelper fills it, parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class WalkStep extends RouteStep implements Parcelable {

    public WalkStep() {
    }

    WalkStep(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(dest);
    }

    public static final Creator<WalkStep> CREATOR = new Creator<WalkStep>() {
        @Override
        public WalkStep createFromParcel(Parcel in) {
            return new WalkStep(in);
        }

        @Override
        public WalkStep[] newArray(int size) {
            return new WalkStep[size];
        }
    };
}

// Stand-in for the AMap search SDK's RideStep: one riding step as TravelHelper fills it, parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class RideStep extends RouteStep implements Parcelable {

    public RideStep() {
    }

    RideStep(Parcel in) {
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

    public static final Creator<RideStep> CREATOR = new Creator<RideStep>() {
        @Override
        public RideStep createFromParcel(Parcel in) {
            return new RideStep(in);
        }

        @Override
        public RideStep[] newArray(int size) {
            return new RideStep[size];
        }
    };
}

// Stand-in for the AMap search SDK's Doorway: a station entrance or exit; the code never fills one,
// so it only travels (parcelable) inside BusStepV3.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class Doorway implements Parcelable {

    public Doorway() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Doorway> CREATOR = new Creator<Doorway>() {
        @Override
        public Doorway createFromParcel(Parcel in) {
            return new Doorway();
        }

        @Override
        public Doorway[] newArray(int size) {
            return new Doorway[size];
        }
    };
}

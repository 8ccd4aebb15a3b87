/*
 * Carries the cost, distance and duration of a closed companion session, and implements Parcelable
 * so the result can pass between Android components. writeToParcel and the Parcel constructor must
 * handle the three doubles in the same order. CREATOR rebuilds each instance through that
 * constructor.
 */
package com.lorderen.app.maas.guiyang.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CloseCompanionServiceResp implements Parcelable {

    public double cost;
    public double distance;//里程
    public double duration;//时间

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.cost);
        dest.writeDouble(this.distance);
        dest.writeDouble(this.duration);
    }

    public CloseCompanionServiceResp() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them: cost, distance, duration.
     * If either side is reordered, values silently land in the wrong fields, for example distance
     * would come back as cost.
     */
    protected CloseCompanionServiceResp(Parcel in) {
        this.cost = in.readDouble();
        this.distance = in.readDouble();
        this.duration = in.readDouble();
    }

    public static final Parcelable.Creator<CloseCompanionServiceResp> CREATOR = new Parcelable.Creator<CloseCompanionServiceResp>() {
        @Override
        public CloseCompanionServiceResp createFromParcel(Parcel source) {
            return new CloseCompanionServiceResp(source);
        }

        @Override
        public CloseCompanionServiceResp[] newArray(int size) {
            return new CloseCompanionServiceResp[size];
        }
    };
}

// Part of the AMap search stand-in (no SDK class): the fields DriveStep, WalkStep and RideStep share.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Action, assistant action, distance, duration and road have setters here but no getters, unlike
 * the SDK step classes, where each has a getter.
 */
abstract class RouteStep {

    private String mAction;
    private String mAssistantAction;
    private float mDistance;
    private float mDuration;
    private String mInstruction;
    private String mRoad;
    private List<LatLonPoint> mPolyline = new ArrayList<>();

    RouteStep() {
    }

    RouteStep(Parcel in) {
        mAction = in.readString();
        mAssistantAction = in.readString();
        mDistance = in.readFloat();
        mDuration = in.readFloat();
        mInstruction = in.readString();
        mRoad = in.readString();
        mPolyline = in.createTypedArrayList(LatLonPoint.CREATOR);
    }

    void write(Parcel dest) {
        dest.writeString(mAction);
        dest.writeString(mAssistantAction);
        dest.writeFloat(mDistance);
        dest.writeFloat(mDuration);
        dest.writeString(mInstruction);
        dest.writeString(mRoad);
        dest.writeTypedList(mPolyline);
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setAssistantAction(String assistantAction) {
        mAssistantAction = assistantAction;
    }

    public void setDistance(float distance) {
        mDistance = distance;
    }

    public void setDuration(float duration) {
        mDuration = duration;
    }

    public String getInstruction() {
        return mInstruction;
    }

    public void setInstruction(String instruction) {
        mInstruction = instruction;
    }

    public void setRoad(String road) {
        mRoad = road;
    }

    public List<LatLonPoint> getPolyline() {
        return mPolyline;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        mPolyline = polyline;
    }
}

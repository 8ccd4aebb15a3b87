/*
 * Summary of one route plan option: travel time, price, a list of riding modes and a short
 * description. It is Parcelable so a plan can go into a Bundle or Intent. writeToParcel and the
 * Parcel constructor handle the four fields in the same order (time, price, modes, description)
 * and must stay in step.
 */
package com.lorderen.app.maas.guiyang.ui.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 路线规划信息
 */
public class RoutePlanBean implements Parcelable {

    public String time;     // 出行时间
    public String price;    // 价格
    public List<String> routeRidingModeList;    // 乘车方式列表
    public String desc;    // 简述

    /**
     * This is the only public constructor; the mode list is kept by reference, not copied.
     */
    public RoutePlanBean(String time, String price, List<String> routeRidingModeList, String desc) {
        this.time = time;
        this.price = price;
        this.routeRidingModeList = routeRidingModeList;
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.price);
        // A null list is written with length -1 and read back as null; otherwise the reader gets a
        // new ArrayList of the same strings.
        dest.writeStringList(this.routeRidingModeList);
        dest.writeString(this.desc);
    }

    protected RoutePlanBean(Parcel in) {
        this.time = in.readString();
        this.price = in.readString();
        this.routeRidingModeList = in.createStringArrayList();
        this.desc = in.readString();
    }

    /**
     * Static CREATOR required by the Parcelable contract to rebuild plans from a Parcel.
     */
    public static final Creator<RoutePlanBean> CREATOR = new Creator<RoutePlanBean>() {
        @Override
        public RoutePlanBean createFromParcel(Parcel source) {
            return new RoutePlanBean(source);
        }

        @Override
        public RoutePlanBean[] newArray(int size) {
            return new RoutePlanBean[size];
        }
    };
}

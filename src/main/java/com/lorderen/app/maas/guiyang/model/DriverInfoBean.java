/*
 * Driver profile that is passed between Android components as a Parcelable. writeToParcel writes
 * the ten fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR is the static factory Android uses to rebuild instances and arrays. Numeric flags such
 * as gender and useVirtualNo travel as ints, and everything else travels as strings.
 */
package com.lorderen.app.maas.guiyang.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverInfoBean implements Parcelable {

    /**
     * 车牌号
     */
    public String carPlate;
    /**
     * 性别，0 未知；1 男；2 女
     */
    public int gender;
    /**
     * logo链接
     */
    public String logoUrl;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * openId
     */
    public String openId;
    /**
     * 联系电话
     */
    public String phone;
    /**
     * 评分
     */
    public String reviewScore;
    /**
     * 拼车次数
     */
    public int rideTimes;
    /**
     * 出租车公司
     */
    public String taxiCompany;
    /**
     * 是否使用虚拟电话
     */
    public int useVirtualNo;

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in DriverInfoBean(Parcel). Swapping two writes
        // would put one field's value into another, or mix up string and int reads.
        dest.writeString(this.carPlate);
        dest.writeInt(this.gender);
        dest.writeString(this.logoUrl);
        dest.writeString(this.nickname);
        dest.writeString(this.openId);
        dest.writeString(this.phone);
        dest.writeString(this.reviewScore);
        dest.writeInt(this.rideTimes);
        dest.writeString(this.taxiCompany);
        dest.writeInt(this.useVirtualNo);
    }

    /**
     * Empty constructor for building an instance directly and filling the public fields
     * afterwards.
     */
    public DriverInfoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, starting with carPlate and
     * ending with useVirtualNo.
     */
    protected DriverInfoBean(Parcel in) {
        this.carPlate = in.readString();
        this.gender = in.readInt();
        this.logoUrl = in.readString();
        this.nickname = in.readString();
        this.openId = in.readString();
        this.phone = in.readString();
        this.reviewScore = in.readString();
        this.rideTimes = in.readInt();
        this.taxiCompany = in.readString();
        this.useVirtualNo = in.readInt();
    }

    /**
     * Parcelable requires a public static CREATOR; it delegates to the Parcel constructor, and
     * newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<DriverInfoBean> CREATOR = new Parcelable.Creator<DriverInfoBean>() {
        @Override
        public DriverInfoBean createFromParcel(Parcel source) {
            return new DriverInfoBean(source);
        }

        @Override
        public DriverInfoBean[] newArray(int size) {
            return new DriverInfoBean[size];
        }
    };
}

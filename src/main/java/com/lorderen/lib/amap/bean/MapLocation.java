/*
 * Carries one place for the map code: coordinates, administrative names and codes, street data, a
 * POI name and a display name, a location error code and a focus flag. Instances move between
 * components as Parcelables, and isEqual decides whether two instances describe the same place
 * from their names, address and coordinates.
 */
package com.lorderen.lib.amap.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * @描述 百度地图、高德地图 通用定位类实体类
 */
public class MapLocation implements Parcelable {

    public double latitude;
    public double longitude;
    public String province;
    public String coordType;
    public String city;
    public String district;
    public String cityCode;  //城市编码
    public String adCode;  //地区编码
    public String address;
    public String country;
    public String poiName;  //兴趣点名称
    public String name;  //定位点名称
    public String street;  //道路
    public String streetNum;  //门牌号
    public int errorCode;  //定位错误码
    public String countryCode;
    /**
     * Defaults to true and travels through the Parcel as a single byte.
     */
    public boolean isFocus =true;  //是否聚焦定位点

    public MapLocation() {
    }

    /**
     * Uses the same text as both the display name and the POI name.
     */
    public MapLocation(String name) {
        this.name = name;
        this.poiName = name;
    }

    @Override
    public String toString() {
        // Lists every field except errorCode and countryCode.
        return "MapLocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", province='" + province + '\'' +
                ", coordType='" + coordType + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", adCode='" + adCode + '\'' +
                ", address='" + address + '\'' +
                ", country='" + country + '\'' +
                ", poiName='" + poiName + '\'' +
                ", name='" + name + '\'' +
                ", street='" + street + '\'' +
                ", streetNum='" + streetNum + '\'' +
                ", isFocus=" + isFocus +
                '}';
    }

    /**
     * 判断是否是相同的地点
     */
    public boolean isEqual(MapLocation location) {
        // TextUtils.equals treats two null strings as equal, so two places that both lack a POI
        // name or address still pass these checks.
        boolean isSamePoiName = TextUtils.equals(poiName, location.poiName);
        boolean isSameAddress = TextUtils.equals(address, location.address);
        boolean isEqual ;
        // Coordinates count as matching unless both latitude and longitude differ by more than
        // 0.0001; for example, a latitude gap of 0.0002 with a longitude gap of 0.00005 still
        // gives true.
        if (Math.abs(latitude - location.latitude) > 0.0001f && Math.abs(longitude - location.longitude) > 0.0001f){
            isEqual = false;
        }else {
            isEqual = true;
        }
        // A zero latitude or longitude on either side makes the result false, whatever the names
        // and coordinates say.
        return (isSamePoiName && isSameAddress && isEqual && longitude !=0 && latitude !=0 && location.longitude!=0&&location.latitude !=0);
    }

    /**
     * Fields are read in the order writeToParcel writes them, which differs from the declaration
     * order, so both methods must change together.
     */
    protected MapLocation(Parcel in) {
        name = in.readString();
        poiName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        country = in.readString();
        countryCode = in.readString();
        province = in.readString();
        city = in.readString();
        cityCode = in.readString();
        district = in.readString();
        adCode = in.readString();
        street = in.readString();
        streetNum = in.readString();
        address = in.readString();
        errorCode = in.readInt();
        coordType = in.readString();
        isFocus = in.readByte() != 0;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(poiName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(country);
        dest.writeString(countryCode);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(district);
        dest.writeString(adCode);
        dest.writeString(street);
        dest.writeString(streetNum);
        dest.writeString(address);
        dest.writeInt(errorCode);
        dest.writeString(coordType);
        dest.writeByte(isFocus ? (byte) 1 : (byte) 0);
    }
    public static final Creator<MapLocation> CREATOR = new Creator<MapLocation>() {
        @Override
        public MapLocation createFromParcel(Parcel in) {
            return new MapLocation(in);
        }

        @Override
        public MapLocation[] newArray(int size) {
            return new MapLocation[size];
        }
    };
}

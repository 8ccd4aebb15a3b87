/*
 * Converts results from the AMap location and search SDKs into the app's MapLocation, and reports
 * whether system location is switched on. Each converter builds a new MapLocation, copies the
 * source's fields onto it one by one, and returns null for null input.
 */
package com.lorderen.lib.amap.util;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.lorderen.lib.amap.bean.MapLocation;

/**
 * @描述 高德定位/搜索结果与通用 MapLocation 的转换，以及系统定位开关判断。
 */
public class MapUtils {

    /**
     * 高德定位结果转 MapLocation。null 返回 null。
     * The fix carries no place name, so name and poiName take the address.
     */
    public static MapLocation convertMapLocation(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return null;
        }
        MapLocation location = new MapLocation(aMapLocation.getAddress());
        // Province, cityCode and adCode are not set from a location fix, so they keep whatever
        // MapLocation starts them with.
        location.latitude = aMapLocation.getLatitude();
        location.longitude = aMapLocation.getLongitude();
        location.city = aMapLocation.getCity();
        location.district = aMapLocation.getDistrict();
        location.address = aMapLocation.getAddress();
        location.errorCode = aMapLocation.getErrorCode();
        location.coordType = aMapLocation.getCoordType();
        return location;
    }

    /**
     * POI 转 MapLocation：标题为名称，省市区加详细地址为地址。null 返回 null。
     */
    public static MapLocation convertToLocation(PoiItem poiItem) {
        if (poiItem == null) {
            return null;
        }
        MapLocation location = new MapLocation(poiItem.getTitle());
        // Without a point, latitude and longitude are left as the constructor set them.
        if (poiItem.getLatLonPoint() != null) {
            location.latitude = poiItem.getLatLonPoint().getLatitude();
            location.longitude = poiItem.getLatLonPoint().getLongitude();
        }
        location.province = poiItem.getProvinceName();
        location.city = poiItem.getCityName();
        location.district = poiItem.getAdName();
        location.cityCode = poiItem.getCityCode();
        location.adCode = poiItem.getAdCode();
        // Parts are joined with no separator and a null part adds nothing: province null, city
        // "A", district "B" and snippet "C" give "ABC".
        location.address = textOrEmpty(poiItem.getProvinceName()) + textOrEmpty(poiItem.getCityName())
                + textOrEmpty(poiItem.getAdName()) + textOrEmpty(poiItem.getSnippet());
        return location;
    }

    /**
     * Stops a null part from appearing as the word "null" in the joined address.
     */
    private static String textOrEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * 系统定位开关是否打开
     */
    public static boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) MapContextUtils.getApp().getSystemService(Context.LOCATION_SERVICE);
        // getSystemService can return null; the compat call picks the right check for the device's
        // API level.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }
}

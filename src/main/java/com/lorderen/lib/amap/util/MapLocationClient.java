/*
 * Wraps the AMap location client so it reports positions as MapLocation objects through a
 * LocationListener, with null signalling any failure. startLocation lazily creates the client and
 * a reused option. It installs a callback that drops fixes at (0,0) or (1,1), and either converts
 * a fix through MapUtils.convertMapLocation or, when the fix has no address, has regeocodeSearched
 * build one asynchronously from the coordinates. The client and option persist between calls until
 * stopLocation destroys and clears them. Both the client and the geocoder are built from the
 * Application stored by MapContextUtils.init, so init must run first.
 */
package com.lorderen.lib.amap.util;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;

import java.util.List;

/**
 * @描述 定位。
 */
public class MapLocationClient {
    /**
     * Created lazily by startLocation or either getLastKnownLocation method, and reused until
     * stopLocation.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Reused across startLocation calls, so settings from an earlier call persist unless they are
     * overwritten.
     */
    private AMapLocationClientOption mLocationOption;

    // 静态工厂方法，创建新的定位对象。
    public static MapLocationClient build(){
        return new MapLocationClient();
    }

    /**
     * 启动定位。  interval单次定位传-1   连续定位传定位间隔（毫秒）
     */
    public void startLocation(LocationListener listener, int interval){
        try {
            // Built from the application stored by MapContextUtils.init. A creation error is
            // printed and reported to the listener as null.
            if (null == mLocationClient){
                mLocationClient = new AMapLocationClient(MapContextUtils.getApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.mapLocation(null);
            return;
        }
        if (null == mLocationOption){
            mLocationOption = new AMapLocationClientOption();
        }
        // The callback captures this call's listener and interval. Each fix it receives leads to
        // one listener call, either at once or when the reverse geocoding answers.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    Log.d("amap", aMapLocation.toString());
                    if ((0.0 == aMapLocation.getLatitude() && 0.0 == aMapLocation.getLongitude() )|| (1.0 == aMapLocation.getLatitude() && 1.0 == aMapLocation.getLongitude())){
                        listener.mapLocation(null);  //经纬度为0.0或1.0 视为无效定位
                    } else {
                        if (TextUtils.isEmpty(aMapLocation.getAddress())){
                            regeocodeSearched(aMapLocation.getLatitude(), aMapLocation.getLongitude(), listener);  //重新根据经纬度搜索获取address返回
                        }else {
                            listener.mapLocation(MapUtils.convertMapLocation(aMapLocation));
                        }
                        // This only stops the client and does not destroy it, so a later
                        // startLocation reuses it. On the reverse-geocoding path the stop happens
                        // before the geocoded result arrives.
                        if (interval == -1)mLocationClient.stopLocation();  //单次定位后停止定位
                    }
                } else listener.mapLocation(null);
            }
        });

        // An interval of 5000 sets a 5-second interval. Values of -1 or 1000 skip this step and
        // leave whatever interval the reused option already holds.
        if (interval>1000){
            mLocationOption.setInterval(interval);  //设置定位间隔 如果是单次定位的话 不需要单独设置间隔
        }
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);  //设置定位模式为 高精度模式。
        mLocationOption.setWifiScan(true);
        // 单次定位时优先返回精度最高的最近定位结果
        mLocationOption.setOnceLocationLatest(interval == -1);
        // 设置是否单次定位
        mLocationOption.setOnceLocation(interval == -1);
        // 设置是否优先使用GPS
        mLocationOption.setGpsFirst(false);
        // 设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        // 设置请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        // 开启定位缓存
        mLocationOption.setLocationCacheEnable(true);
        // 不使用传感器
        mLocationOption.setSensorEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        if (!mLocationClient.isStarted()){
            // A call made while the client is already running skips this, so only the listener and
            // option set above change.
            mLocationClient.startLocation();
        }
    }

    /**
     * Reverse-geocodes the coordinates asynchronously within 200 metres and reports a MapLocation
     * or null to the listener. A null listener returns at once without sending a query.
     */
    public void regeocodeSearched(double latitude,double longitude,LocationListener listener) {
        if (listener == null) return;
        try {
            // A new geocoder is made on each call. An AMapException from building it or sending
            // the query is printed and reported as null.
            GeocodeSearch geocoderSearch = new GeocodeSearch(MapContextUtils.getApp());
            LatLonPoint point = new LatLonPoint(latitude,longitude);
            //参数依次为坐标点、搜索半径（米）、坐标系类型
            RegeocodeQuery query = new RegeocodeQuery(point, 200, "autonavi");
            query.setExtensions("all");//all会返回道路信息以及附近的POI、AOI等信息，base仅返回地址信息。
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                /**
                 * 通过经纬度，获取对应位置信息
                 * @param regeocodeResult  返回的查询地址信息
                 */
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // A non-success code, or a result without a formatted address, is reported as
                    // null.
                    if (i == AMapException.CODE_AMAP_SUCCESS) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            MapLocation location = new MapLocation();
                            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress(); //获取返回的地址信息
                            // The coordinates come from the arguments, not from the geocoding
                            // result.
                            location.latitude = latitude;
                            location.longitude = longitude;
                            location.city = regeocodeAddress.getCity();
                            location.cityCode = regeocodeAddress.getCityCode();
                            location.address = regeocodeAddress.getFormatAddress();
                            location.province = regeocodeAddress.getProvince();
                            location.district = regeocodeAddress.getDistrict();
                            location.street = regeocodeAddress.getStreetNumber().getStreet();
                            location.streetNum = regeocodeAddress.getStreetNumber().getNumber();
                            location.adCode = regeocodeAddress.getAdCode();
                            location.country = regeocodeAddress.getCountry();
                            List<PoiItem> pois = regeocodeAddress.getPois();
                            if (pois!= null && pois.size()>0){
                                location.name = pois.get(0).getTitle();  //优先取第一个poi名称
                                location.poiName = pois.get(0).getTitle();
                            }
                            if (TextUtils.isEmpty(location.name)) {  //没有poi名称时使用格式化地址
                                location.name = regeocodeAddress.getFormatAddress();
                                location.poiName = regeocodeAddress.getFormatAddress();
                            }
                            listener.mapLocation(location);
                        } else listener.mapLocation(null);
                    } else listener.mapLocation(null);
                }

                /**
                 * 通过地点，获取对应经纬度
                 * @param geocodeResult 返回的查询的经纬度
                 */
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // Only reverse queries are sent here, so this forward-geocode callback just
                    // reports null.
                    listener.mapLocation(null);
                }
            });
            geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        } catch (AMapException e) {
            e.printStackTrace();
            listener.mapLocation(null);
        }
    }

    /** 停止定位并销毁定位客户端 */
    public void stopLocation(){
        // Destroys the client and clears both fields, so the next start or cached lookup builds a
        // fresh client and option.
        if (mLocationClient!=null){
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        mLocationOption = null;
    }

    /** 获取缓存的最近一次定位 */
    public MapLocation getLastKnownLocation(){
        // Returns the client's cached fix synchronously, creating the client without starting it
        // if needed. A creation error, a missing cached fix or an empty address gives null,
        // because no reverse geocoding is done here.
        try {
            if (mLocationClient==null){
                mLocationClient = new AMapLocationClient(MapContextUtils.getApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        AMapLocation aMapLocation = mLocationClient.getLastKnownLocation();
        if (null == aMapLocation) {
            Log.w("amap","getLastKnownLocation,lastKnownLocation is null");
            return null;
        }else if (TextUtils.isEmpty(aMapLocation.getAddress())){
            Log.w("amap","getLastKnownLocation,address is null");
            return null;
        }
        return MapUtils.convertMapLocation(aMapLocation);
    }
    /**
     * Unlike the synchronous variant, a cached fix with an empty address is completed by
     * regeocodeSearched and reported later. Otherwise the result is converted and reported at
     * once, and a null cached fix is passed straight to MapUtils.convertMapLocation.
     */
    public void getLastKnownLocation(LocationListener listener) {
        if (listener == null){
            Log.w("amap","getLastKnownLocation,listener is null");
            return;
        }
        try {
            if (mLocationClient==null){
                mLocationClient = new AMapLocationClient(MapContextUtils.getApp());
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.mapLocation(null);
            return;
        }
        AMapLocation aMapLocation = mLocationClient.getLastKnownLocation();
        if (null!=aMapLocation && TextUtils.isEmpty(aMapLocation.getAddress())){  //缓存定位没有地址
            regeocodeSearched(aMapLocation.getLatitude(), aMapLocation.getLongitude(), listener);  //重新根据经纬度搜索获取address返回
        }else listener.mapLocation(MapUtils.convertMapLocation(aMapLocation));
    }


}

/*
 * Sets up an AMap view for choosing a location, gets a location fix and lists points of interest
 * around the current map center. The location callback stores the city and coordinates, moves the
 * camera there and starts page 1 of a POI search. Each finished camera move that isCameraChanged
 * accepts starts page 1 again. searchPOIAsync reads the stored city and coordinates for its query
 * and bound, while the location callback and isCameraChanged write them. Results and failures
 * reach the view through mOnPoiSearchListener.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

public class ChooseLocationPresenter extends BasePresenter<ChooseLocationContract.View> implements ChooseLocationContract.Presenter {

    /**
     * Empty until the first location fix; it is the city of every POI query.
     */
    private String mCurrentCity;
    /**
     * Zero means no fix yet; isCameraChanged relies on this and will not overwrite a zero pair.
     */
    private double mCurrentLat;
    private double mCurrentLon;
    /**
     * False until the first call to isCameraChanged, which counts that first call as a move.
     */
    private boolean mIsMapOpened;

    public ChooseLocationPresenter() {
        mCurrentCity = "";
        mCurrentLat = 0;
        mCurrentLon = 0;
    }

    @Override
    public void initMapView(MapView mapView) {
        //初始化地图
        AMap aMap = mapView.getMap();
        //设置logo显示的位置
        aMap.getUiSettings().setLogoPosition(0);
        //设置是否显示缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //隐藏指南针
        aMap.getUiSettings().setCompassEnabled(false);
        //设置是否显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        //设置是否可触发定位并显示定位图层（默认不可触发也不显示）
        aMap.setMyLocationEnabled(false);
        //监听地图视角变化
        aMap.setOnCameraChangeListener(mOnCameraChangeListener);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16.007788f));

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点
        myLocationStyle.showMyLocation(false);//不显示图标
        aMap.setMyLocationStyle(myLocationStyle);

        // Interval -1 is passed unchanged to LocationPermissionCallback; the callback below is the
        // only place the stored city is set.
        getMapLocation(mView.getBaseActivity(), new LocationListener() {
            /**
             * 定位完成
             *
             * @param location 地图的定位信息
             */
            @Override
            public void mapLocation(MapLocation location) {
                // A null fix leaves the stored city and coordinates untouched and starts no
                // search.
                if (location == null) {
                    return;
                }

                mCurrentCity = location.city;
                mCurrentLat = location.latitude;
                mCurrentLon = location.longitude;

                // The target equals the new stored center, so if this move ends in
                // onCameraChangeFinish after the first call, isCameraChanged sees no difference
                // and starts no second search.
                LatLng latLng = new LatLng(mCurrentLat, mCurrentLon);
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));

                // Offline, the camera still moves to the fix but no search is sent.
                if (!NetworkUtils.isConnected()) {
                    return;
                }

                searchPOIAsync(1);
            }
        }, -1);
    }

    /**
     * 获取地图定位信息
     */
    @Override
    public void getMapLocation(BaseMVCActivity activity, LocationListener listener, int interval) {
        XXPermissions.with(activity)
                .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(activity, listener, interval));
    }

    //POI搜索结果回调
    private final PoiSearch.OnPoiSearchListener mOnPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int errorCode) {
            // Only code 1000 reaches the view with a result; other codes end the searching state.
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                // On success with a null result, or with no view, nothing is called on the view.
                if (poiResult != null && mView != null) {
                    mView.showSearchResult(poiResult);
                }
            } else if (mView != null) {
                mView.showSearching(false);
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
        }
    };

    /**
     * POI 搜索
     */
    @Override
    public void searchPOIAsync(int pageIndex) {
        // Shown before the query is built; onPoiSearched or the catch block turns it off.
        mView.showSearching(true);
        //调用POI搜索提供的关键词查询接口
        PoiSearch.Query poiQuery = new PoiSearch.Query("", "", mCurrentCity);
        //设置分页数量
        poiQuery.setPageSize(15);
        // Every call in this presenter passes 1, so each search starts from the first page.
        poiQuery.setPageNum(pageIndex);
        //搜索需要返回的信息
        poiQuery.setExtensions("all");
        PoiSearch poiSearch;
        // The bound is centered on mCurrentLat and mCurrentLon, so a search before the first fix
        // uses 0,0 and an empty city.
        try {
            // If PoiSearch cannot be built, the error is printed, the searching state ends and
            // the listener is never called.
            poiSearch = new PoiSearch(mView.getBaseActivity(), poiQuery);
            //通过中心点与搜索范围查询
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mCurrentLat, mCurrentLon), 0));
            poiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
            // Returns at once; the result arrives later in mOnPoiSearchListener.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            mView.showSearching(false);
        }
    }

    /**
     * Only onCameraChangeFinish reacts, so a drag searches once when it stops, not on every frame.
     */
    private final AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            if (cameraPosition == null) {
                return;
            }

            // An accepted move has already updated the stored center, so the new search covers the
            // new view from page 1.
            if (isCameraChanged(cameraPosition)) {
                searchPOIAsync(1);
            }
        }
    };

    /**
     * 判断地图中心是否已移动
     */
    @Override
    public boolean isCameraChanged(CameraPosition cameraPosition) {
        // The first finished camera move counts as a change even if the center is unchanged, and
        // records nothing.
        if (!mIsMapOpened) {
            mIsMapOpened = true;
            return true;
        }
        // A null position or target counts as a move; otherwise either axis must differ by more
        // than 0.0001 degrees, e.g. stored 26.5 against target 26.50005 differs by 0.00005 and,
        // with longitude also close, gives false.
        boolean result = cameraPosition == null ||
                cameraPosition.target == null ||
                ((Math.abs(mCurrentLat - cameraPosition.target.latitude) > 0.0001f) ||
                        (Math.abs(mCurrentLon - cameraPosition.target.longitude) > 0.0001f));
        if (result) {
            // With no fix yet, the zeros are kept so the location callback still sets the first
            // center.
            if (mCurrentLat == 0 || mCurrentLon == 0) {
                //尚未定位时不记录新的中心点
                return true;
            }
            // Moves too small to count are not recorded, so their drift adds up against this last
            // recorded center until it passes 0.0001.
            mCurrentLat = cameraPosition.target.latitude;
            mCurrentLon = cameraPosition.target.longitude;
            return true;
        }
        return false;
    }

}

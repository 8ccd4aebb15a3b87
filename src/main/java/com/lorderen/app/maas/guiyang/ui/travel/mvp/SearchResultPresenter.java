/*
 * Runs keyword POI searches through the AMap search service, limited to the city of the last
 * device location. getMapLocation(activity) stores the city and coordinates in fields, and
 * searchPOIAsync reads that city when it builds each query, so locating first narrows the
 * searches. One shared listener turns each asynchronous answer into view calls and shows results
 * only on success with a non-null result.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.lib.amap.callback.LocationListener;
import com.hjq.permissions.XXPermissions;

/**
 * 线路规划，搜索结果列表
 */
public class SearchResultPresenter extends BasePresenter<SearchResultContract.View> implements SearchResultContract.Presenter {

    /**
     * Only the location callback writes this field; until a location arrives, every query uses
     * this initial value.
     */
    private String mCurrentCity = "";
    private double mCurrentLat = 0d;
    private double mCurrentLon = 0d;

    @Override
    public void getMapLocation(BaseMVCActivity activity) {
        // Passes -1 as the timeout value.
        XXPermissions.with(activity)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new LocationPermissionCallback(activity, location -> {
                    // A null location leaves the stored city and coordinates as they were.
                    if (location == null) {
                        return;
                    }
                    mCurrentCity = location.city;
                    mCurrentLat = location.latitude;
                    mCurrentLon = location.longitude;
                }, -1));
    }

    @Override
    public void searchPOIAsync(String keyword, int pageIndex) {
        mView.showSearching(true);

        PoiSearch.Query query;
        query = new PoiSearch.Query(keyword, "", mCurrentCity); // 第三个参数为当前定位城市
        // With a page size of 15, pageIndex selects which block of up to 15 items comes back.
        query.setPageSize(15); // 设置每页最多返回多少条poiitem
        query.setPageNum(pageIndex); // 设置查询页码
        query.setExtensions("all");

        PoiSearch poiSearch;
        try {
            poiSearch = new PoiSearch(mView.getBaseActivity(), query);
            poiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
            poiSearch.searchPOIAsyn();// 异步搜索
        } catch (AMapException e) {
            // If the search cannot be created, the indicator is cleared here, since the listener
            // will not be reached.
            e.printStackTrace();
            mView.showSearching(false);
        }

    }

    @Override
    public void getMapLocation(LocationListener listener, int timeOut) {
        XXPermissions.with(mView.getBaseActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new LocationPermissionCallback(mView.getBaseActivity(), listener, timeOut));
    }

    private final PoiSearch.OnPoiSearchListener mOnPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int resultCode) {
            // The answer arrives asynchronously and may come after the view has gone, hence the
            // null checks.
            if (mView != null) {
                mView.showSearching(false);
            }
            // Non-success codes and null results only clear the indicator; the view gets no error
            // call.
            if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                if (poiResult == null) {
                    return;
                }
                if (mView != null) {
                    mView.showSearchResult(poiResult);
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int resultCode) {
        }
    };

}

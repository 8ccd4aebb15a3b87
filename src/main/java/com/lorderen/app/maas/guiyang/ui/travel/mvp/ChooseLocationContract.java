/*
 * Declares the view and presenter pair for picking a place on a map. The presenter sets up the
 * map, requests the device location, runs paged POI searches and decides whether the map center
 * has moved. The view only shows or hides a searching state and receives each successful POI
 * result page.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.poisearch.PoiResult;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.lib.amap.callback.LocationListener;

public interface ChooseLocationContract {

    interface View extends AbstractView {
        /**
         * 显示/取消 POI 搜索中
         */
        void showSearching(boolean show);

        /**
         * 显示 POI 搜索结果
         */
        void showSearchResult(PoiResult poiResult);
    }

    /**
     * ChooseLocationPresenter implements this; its searches run asynchronously and report back
     * through View.
     */
    interface Presenter extends AbstractPresenter<View> {
        /**
         * 初始化地图
         */
        void initMapView(MapView mapView);

        /**
         * 获取地图定位信息
         */
        void getMapLocation(BaseMVCActivity activity, LocationListener listener, int interval);

        /**
         * POI 搜索
         */
        void searchPOIAsync(int pageIndex);

        /**
         * 判断地图中心是否已移动
         */
        boolean isCameraChanged(CameraPosition cameraPosition);
    }

}

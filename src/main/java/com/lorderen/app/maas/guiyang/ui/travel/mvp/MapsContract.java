/*
 * Declares the view and presenter pair for the map screens: map setup, location requests,
 * navigation view options in general, 3D and 2D form, route plans, taxi and transit routes,
 * overlays for bus, taxi, road, electric bicycle and walking routes, highlighting one step, and
 * zooming to fit. Most draw methods take the AMap to draw on and a TransitBean route.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.StepBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;

import java.util.ArrayList;

public interface MapsContract {

    /**
     * Adds nothing to AbstractView.
     */
    interface View extends AbstractView {
    }

    /**
     * removeFromMap takes no argument, so an implementation must keep hold of the overlays it
     * draws in order to clear them.
     */
    interface Presenter extends AbstractPresenter<View> {
        /**
         * 初始化地图
         */
        void initMapView(MapView mapView, AMap aMap);

        /**
         * 获取地图定位信息
         */
        void getMapLocation(LocationListener listener, int interval);

        /**
         * 设置导航配置信息
         */
        void setNaviOptions(AMapNaviView mapNaviView, AMapNavi aMapNavi);

        /**
         * Takes the same navigation view and AMapNavi engine as setNaviOptions.
         */
        void set3DNaviOptions(AMapNaviView mapNaviView, AMapNavi aMapNavi);

        void set2DNaviOptions(AMapNaviView mapNaviView, AMapNavi aMapNavi);

        /**
         * 移除地图上的覆盖物
         */
        void removeFromMap();

        /**
         * 显示路线规划图
         */
        void showRoutePlans(ArrayList<MapLocation> locations);

        /**
         * 绘制打车路线
         */
        void showTakeTaxi(MapLocation locStart, MapLocation locEnd);

        /**
         * 显示乘车路线
         */
        void showRouteDetail(boolean onlyBus, TransitBean transitBean, ArrayList<MapLocation> locations);

        /**
         * 绘制公交路线覆盖物
         */
        void drawBusRouteOverlay(AMap aMap, TransitBean stepBean);

        /**
         * 绘制打车路线覆盖物
         */
        void drawTaxiRouteOverlay(AMap aMap, TransitBean stepBean);

        /**
         * 绘制路网路线覆盖物
         */
        void drawRouteOverlay(AMap aMap, int drivingMode, TransitBean transitBean);

        /**
         * 绘制电单车路线覆盖物
         */
        void drawEBicyclingOverlay(AMap aMap, TransitBean stepBean);

        /**
         * 绘制步行路线覆盖物
         */
        void drawWalkingRouteOverlay(AMap aMap, TransitBean stepBean);

        /**
         * 显示行程选中线路
         */
        void showSegmentLineArea(AMap aMap, StepBean stepBean);

        /**
         * Overloaded below with four int arguments: busOrEBicycle, padding, width and times.
         */
        void zoomToSpan();

        void zoomToSpan(int busOrEBicycle, int padding, int width, int times);

    }

}

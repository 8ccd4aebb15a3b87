/*
 * Declares the route-list view and presenter pair. The presenter sets up the map-type dialog, the
 * start-time and travel-preference popups and location lookup, and it requests route plans whose
 * outcome comes back through the view.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.amap.api.maps.AMap;
import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.request.RoutePlanReq;
import com.lorderen.app.maas.guiyang.model.response.RoutePlanResp;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.app.maas.guiyang.widget.popup.StartTimePopupView;
import com.lorderen.app.maas.guiyang.widget.popup.TravelPreferPopupView;
import com.lorderen.app.maas.guiyang.widget.textview.PopupTextView;
import com.lorderen.lib.amap.callback.LocationListener;

public interface RoutePlanListContract {

    /**
     * getRoutePlan returns nothing, so route results reach the screen only through these two
     * methods: a RoutePlanResp on success or an error message string on failure.
     */
    interface View extends AbstractView {
        /**
         * 获取当前Act
         *
         * @return
         */
        MapsActivity getAct();

        /**
         * 获取路线规划成功响应
         *
         * @param routePlanResp
         */
        void onGetRoutePlanSuccess(RoutePlanResp routePlanResp);

        /**
         * 获取路线规划失败响应
         *
         * @param errorMsg
         */
        void onGetRoutePlanFail(String errorMsg);

    }

    /**
     * Each popup initializer takes the PopupTextView it attaches to and a listener or callback
     * that carries the user's choice back to the caller. showMapTypeDialog takes the AMap the
     * dialog acts on. The public modifiers add nothing, since interface methods are public
     * already.
     */
    interface Presenter extends AbstractPresenter<View> {

        /**
         * 显示地图类型对话框
         *
         * @param aMap
         */
        public void showMapTypeDialog(AMap aMap);

        /**
         * 初始化出发时间的弹窗
         *
         * @param ptv_start_time
         * @param listener
         */
        public void initStartTimePopup(PopupTextView ptv_start_time, StartTimePopupView.OnListener listener);

        /**
         * 初始化交通偏好的弹窗
         *
         * @param tv_traffic_preference
         * @param callback
         */
        public void initTravelPreferPopup(PopupTextView tv_traffic_preference, TravelPreferPopupView.PreferCallback callback);

        /**
         * 获取地图定位信息
         *
         * @param listener
         * @param reqType
         */
        public void getMapLocation(LocationListener listener, int reqType);

        /**
         * 获取路线规划
         *
         * @param routePlanReq
         */
        public void getRoutePlan(RoutePlanReq routePlanReq);

    }

}

/*
 * Contract for taxi ordering through the DiDa endpoints. It has an empty view and a presenter that
 * locates the user, lists nearby drivers, places and cancels an order, and looks up a driver's
 * position and order details. Results go to a separate IFuncCallback for each call rather than to
 * the view.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.model.request.DidaCancelReq;
import com.lorderen.app.maas.guiyang.model.response.DiDaDriverLocationResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaNearbyDriversResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaOrderDetailResp;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;

/**
 * 滴滴打车相关
 */
public interface TaxiContract {

    interface View extends AbstractView {

    }

    /**
     * In TaxiPresenter, didaOrder's callback receives the response's orderId. Driver location and
     * order detail lookups take an order id string, while cancel takes a full DidaCancelReq.
     */
    interface Presenter extends AbstractPresenter<View> {

        /**
         * 获取地图定位信息
         */
        void getMapLocation(LocationListener listener, int timeOut);

        /**
         * 获取附近司机的定位
         */
        void getDidaNearbyDrivers(MapLocation curLoc, IFuncCallback<DiDaNearbyDriversResp> callback);

        /**
         * 发起滴滴打车请求
         */
        void didaOrder(MapLocation startLocation, MapLocation endLocation, IFuncCallback<String> callback);

        /**
         * 取消滴滴打车
         */
        void didaCancel(DidaCancelReq req, IFuncCallback<String> callback);

        /**
         * 实时获取滴滴司机定位
         */
        void getDidaDriverLocation(String didaOrderId, IFuncCallback<DiDaDriverLocationResp.DriverLocationBean> callback);

        /**
         * 获取订单明细
         */
        void getDidaOrderDetail(String didaOrderId, IFuncCallback<DiDaOrderDetailResp> callback);

    }

}

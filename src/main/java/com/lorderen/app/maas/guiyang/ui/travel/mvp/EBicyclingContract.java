/*
 * Declares the view and presenter pair for shared electric bicycles: finding nearby bikes,
 * unlocking, checking and locking, ringing, fault reports, operating areas, ride tracks, parking
 * points, temporary lock and unlock, subscriptions, and a location request. Every network method
 * takes an IFuncCallback typed to its reply, and EBicyclingPresenter calls it only when the
 * request succeeds.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.model.OperatingAreaBean;
import com.lorderen.app.maas.guiyang.model.ParkingPointBean;
import com.lorderen.app.maas.guiyang.model.XiaoBeiEBicyclingBean;
import com.lorderen.app.maas.guiyang.model.request.EBicyclingReq;
import com.lorderen.app.maas.guiyang.model.request.ReportEBicyclingFaultReq;
import com.lorderen.app.maas.guiyang.model.response.EBicyclingTrackResp;
import com.lorderen.app.maas.guiyang.model.response.LockEBicyclingCheckResp;
import com.lorderen.app.maas.guiyang.model.response.SubscribeEBicyclingResp;
import com.lorderen.lib.amap.callback.LocationListener;

import java.util.List;

public interface EBicyclingContract {

    /**
     * Adds nothing to AbstractView; EBicyclingPresenter uses it only for its activity and as the
     * observer's view.
     */
    interface View extends AbstractView {
    }

    /**
     * Coordinates and radius travel as strings and pass unchanged to the travel API; nothing is
     * returned directly, so all results arrive through the callbacks.
     */
    interface Presenter extends AbstractPresenter<View> {
        /**
         * Unlike the ChooseLocation version it takes no activity; the implementation takes one
         * from the attached view, so a view must be attached first.
         */
        void getMapLocation(LocationListener listener, int interval);

        /**
         * 获取附近的可用电单车列表
         */
        void getNearbyEBicycling(String lat, String lon,
                                 String radius, IFuncCallback<List<XiaoBeiEBicyclingBean>> callback);

        /**
         * 电单车开锁
         */
        void unlockEBicycling(String lat, String lon, String userCode, IFuncCallback<Boolean> callback);

        /**
         * 电单车上锁
         */
        void lockEBicycling(EBicyclingReq req, IFuncCallback<Boolean> callback);

        /**
         * 电单车上锁前查询
         */
        void lockEBicyclingCheck(String lat, String lon,
                                 String userCode, IFuncCallback<LockEBicyclingCheckResp> callback);

        /**
         * 打开电单车鸣笛
         */
        void ringEBicycling(EBicyclingReq req, IFuncCallback<Boolean> callback);

        /**
         * 电单车故障上报
         */
        void reportEBicyclingFault(ReportEBicyclingFaultReq req, IFuncCallback<Boolean> callback);

        /**
         * 获取运营区域信息
         */
        void getOperatingArea(String lat, String lon, IFuncCallback<List<OperatingAreaBean>> callback);

        /**
         * 骑行轨迹查询
         */
        void queryEBicyclingTrack(String orderNO, IFuncCallback<EBicyclingTrackResp> callback);

        /**
         * 停车点查询
         */
        void queryParkingPoint(EBicyclingReq req, IFuncCallback<List<ParkingPointBean>> callback);

        /**
         * 临时上锁
         */
        void lockEBicyclingTemporary(IFuncCallback<String> callback);

        /**
         * 临时解锁
         */
        void unlockEBicyclingTemporary(IFuncCallback<String> callback);

        /**
         * 电单车订阅
         */
        void subscribeEBicycling(String userCode, IFuncCallback<SubscribeEBicyclingResp> callback);

        /**
         * 取消电单车订阅
         */
        void cancelSubscribeEBicycling(IFuncCallback<Boolean> callback);
    }

}

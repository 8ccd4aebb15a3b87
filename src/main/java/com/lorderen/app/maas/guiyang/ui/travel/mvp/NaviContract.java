/*
 * Declares the contract between the navigation screen and its presenter. The view exposes its
 * MapsActivity and receives mode changes, companion-service responses and the e-bike being ridden.
 * The presenter covers dialogs, location, the companion service, e-bike operations and taxi
 * orders. Most presenter calls return nothing and hand their result to an IFuncCallback typed per
 * call, for example Boolean, String or a response bean. The companion open and update calls take
 * no callback, and the view declares matching success receivers for them.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.databinding.TravelNaviInfoBarBinding;
import com.lorderen.app.maas.guiyang.model.OperatingAreaBean;
import com.lorderen.app.maas.guiyang.model.ParkingPointBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.model.XiaoBeiEBicyclingBean;
import com.lorderen.app.maas.guiyang.model.request.DidaCancelReq;
import com.lorderen.app.maas.guiyang.model.request.EBicyclingReq;
import com.lorderen.app.maas.guiyang.model.request.ReportEBicyclingFaultReq;
import com.lorderen.app.maas.guiyang.model.response.CloseCompanionServiceResp;
import com.lorderen.app.maas.guiyang.model.response.CompanionServiceResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaDriverLocationResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaNearbyDriversResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaOrderDetailResp;
import com.lorderen.app.maas.guiyang.model.response.EBicyclingTrackResp;
import com.lorderen.app.maas.guiyang.model.response.LockEBicyclingCheckResp;
import com.lorderen.app.maas.guiyang.model.response.SubscribeEBicyclingResp;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Only groups the View and Presenter types and has no members of its own, so implementations name
 * NaviContract.View and NaviContract.Presenter.
 */
public interface NaviContract {
    /**
     * The presenter calls these: getAct supplies the MapsActivity it needs, and the other four
     * push results back. Both companion receivers take a CompanionServiceResp, and updateNaviInfo
     * on the presenter takes one as an argument, so the caller supplies the response it last
     * received.
     */
    interface View extends AbstractView {
        /**
         * 获取当前Act
         *
         * @return
         */
        MapsActivity getAct();

        /**
         * 切换模式
         *
         * @param sportMode
         */
        void switchMode(int sportMode);

        /**
         * 开启同行服务成功响应
         *
         * @param resp
         */
        void onOpenCompanionServiceSuccess(CompanionServiceResp resp);

        /**
         * 更新同行信息成功响应
         *
         * @param resp
         */
        void onUpdateCompanionSuccess(CompanionServiceResp resp);

        /**
         * 设置骑行中的电单车
         *
         * @param bicycling
         */
        void setRidingEBicycling(XiaoBeiEBicyclingBean bicycling);
    }

    /**
     * Coordinates pass as strings, and the order varies: getNearbyEBicycling and
     * lockEBicyclingCheck take longitude then latitude, unlockEBicycling takes lat then lon, and
     * didaOrder takes the destination before the current location. stopTimer,
     * unlockEBicyclingTemporary, lockEBicyclingTemporary and cancelSubscribeEBicycling take no
     * target, so an implementation must keep that context between calls, such as the timer begun
     * by startTimer. getPrepareUnlockEBicyclingInfo is the only method that returns a value; it
     * receives both the number and the list, so it needs no stored list.
     */
    interface Presenter extends AbstractPresenter<View> {
        /**
         * 显示切换模式对话框
         */
        void showSwitchModeDialog();

        /**
         * 显示乘车码对话框
         */
        void showRideCodeDialog();

        /**
         * 获取地图定位信息
         *
         * @param listener
         * @param reqType
         */
        void getMapLocation(LocationListener listener, int reqType);

        /**
         * 开启同行服务
         *
         * @param transit
         * @param locations
         */
        void openCompanionService(TransitBean transit, ArrayList<MapLocation> locations);

        /**
         * 更新同行信息
         *
         * @param transit    行程
         * @param locations  位置集合
         */
        void updateCompanion(TransitBean transit, ArrayList<MapLocation> locations);

        /**
         * 更新导航信息
         *
         * @param binding
         * @param mCompanionResp
         * @param curLocation
         */
        void updateNaviInfo(TravelNaviInfoBarBinding binding, CompanionServiceResp mCompanionResp, MapLocation curLocation);

        /**
         * 关闭同行服务
         *
         * @param transit    行程
         * @param locations  位置集合
         * @param callback
         */
        void closeCompanionService(TransitBean transit, ArrayList<MapLocation> locations, IFuncCallback<CloseCompanionServiceResp> callback);

        //-----------------电单车接口----------------------

        /**
         * 获取附近可用的电单车
         *
         * @param longitude  经度
         * @param latitude   纬度
         * @param searchType 查询类型
         */
        void getNearbyEBicycling(String longitude, String latitude, String searchType, IFuncCallback<List<XiaoBeiEBicyclingBean>> callback);

        /**
         * 绘制附近的电单车
         */
        void drawNearbyEBicyclingOverlay();

        /**
         * 获取准备解锁的电单车
         *
         * @param nearbyEBicyclingNo
         * @param mNearbyEBicyclings
         * @return
         */
        XiaoBeiEBicyclingBean getPrepareUnlockEBicyclingInfo(String nearbyEBicyclingNo, List<XiaoBeiEBicyclingBean> mNearbyEBicyclings);

        /**
         * 电单车关锁前检测
         *
         * @param longitude
         * @param latitude
         * @param thingID
         */
        void lockEBicyclingCheck(String longitude, String latitude, String thingID, IFuncCallback<LockEBicyclingCheckResp> callback);

        /**
         * 电单车临时开锁，回调返回临时密码
         */
        void unlockEBicyclingTemporary(IFuncCallback<String> callback);

        /**
         * 电单车关锁时，获取用于关锁的码
         */
        void lockEBicyclingTemporary(IFuncCallback<String> callback);

        /**
         * 电单车开锁
         */
        void unlockEBicycling(String lat, String lon, String userCode, IFuncCallback<Boolean> callback);

        /**
         * 电单车锁车
         *
         * @param bicycling
         */
        void lockEBicycling(XiaoBeiEBicyclingBean bicycling, IFuncCallback<Boolean> callback);

        /**
         * 响铃电单车
         *
         * @param bicycling
         */
        void ringEBicycling(XiaoBeiEBicyclingBean bicycling, IFuncCallback<Boolean> callback);

        /**
         * 开始计时
         */
        void startTimer(IFuncCallback<Long> callback);

        /**
         * 结束计时
         */
        void stopTimer();

        /**
         * 预约电单车
         */
        void subscribeEBicycling(String thingId, IFuncCallback<SubscribeEBicyclingResp> callback);

        /**
         * 取消已预约的电单车
         */
        void cancelSubscribeEBicycling(IFuncCallback<Boolean> callback);

        /**
         * 电单车故障报修
         *
         * @param req
         */
        void reportEBicyclingFault(ReportEBicyclingFaultReq req, IFuncCallback<Boolean> callback);

        /**
         * 获取电单车运营区域
         *
         * @param city_code
         * @param district_code
         */
        void getOperatingArea(String city_code, String district_code, IFuncCallback<List<OperatingAreaBean>> callback);

        /**
         * 获取停车点集合
         *
         * @param req
         */
        void queryParkingPoint(EBicyclingReq req, IFuncCallback<List<ParkingPointBean>> callback);

        /**
         * 滴答打车下单
         *
         * @param endLocation      目的地的地址
         * @param currentLocation  当前位置的地址
         */
        void didaOrder(MapLocation endLocation, MapLocation currentLocation, IFuncCallback<String> callback);

        /**
         * 滴答打车获取司机当前位置
         *
         * @param orderNo
         */
        void getDidaDriverLocation(String orderNo, IFuncCallback<DiDaDriverLocationResp.DriverLocationBean> callback);

        /**
         * 获取滴答打车订单详情
         *
         * @param orderNo 订单号
         */
        void getDidaOrderDetail(String orderNo, IFuncCallback<DiDaOrderDetailResp> callback);

        /**
         * 滴答打车获取附近司机列表
         *
         * @param location 起点经度和纬度
         */
        void getDidaNearbyDrivers(MapLocation location, IFuncCallback<DiDaNearbyDriversResp> callback);

        /**
         * 取消滴答打车订单
         *
         * @param diDaCancelReq 取消的信息
         */
        void didaCancel(DidaCancelReq diDaCancelReq, IFuncCallback<String> callback);

        /**
         * 查询电单车轨迹
         *
         * @param thingID
         */
        void queryEBicyclingTrack(String thingID, IFuncCallback<EBicyclingTrackResp> callback);

        /**
         * 切换功能
         *
         * @param binding  控件
         * @param i        顺序
         * @param newIndex
         */
        void switchFuncs(TravelNaviInfoBarBinding binding, int i, int newIndex);

    }

}

/*
 * Trip planning, itinerary, taxi, companion-reminder and bike endpoints, each returning a cold
 * Observable that sends nothing until subscribed, with the reply parsed by asBaseResponse or
 * asBaseResponseList. Most are JSON POSTs. Where a request object is passed whole, rxhttp's
 * GsonUtil serializes it and addAll merges its fields, while most bike calls add lat, lon and
 * similar keys one by one, so only those keys reach the body. The two taxi order lookups and three
 * bike calls are GETs.
 */
package com.lorderen.app.maas.guiyang.rxhttp.api;

import com.lorderen.app.maas.guiyang.model.OperatingAreaBean;
import com.lorderen.app.maas.guiyang.model.ParkingPointBean;
import com.lorderen.app.maas.guiyang.model.XiaoBeiEBicyclingBean;
import com.lorderen.app.maas.guiyang.model.request.AddTravelReq;
import com.lorderen.app.maas.guiyang.model.request.CompanionServiceReq;
import com.lorderen.app.maas.guiyang.model.request.DiDaNearbyDriversReq;
import com.lorderen.app.maas.guiyang.model.request.DiDaPriceReq;
import com.lorderen.app.maas.guiyang.model.request.DidaCancelReq;
import com.lorderen.app.maas.guiyang.model.request.DidaOrderReq;
import com.lorderen.app.maas.guiyang.model.request.EBicyclingReq;
import com.lorderen.app.maas.guiyang.model.request.ReportEBicyclingFaultReq;
import com.lorderen.app.maas.guiyang.model.request.RoutePlanReq;
import com.lorderen.app.maas.guiyang.model.request.TravelInfoListReq;
import com.lorderen.app.maas.guiyang.model.response.CloseCompanionServiceResp;
import com.lorderen.app.maas.guiyang.model.response.CompanionServiceResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaDriverLocationResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaNearbyDriversResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaOrderDetailResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaPriceResp;
import com.lorderen.app.maas.guiyang.model.response.DidaOrderResp;
import com.lorderen.app.maas.guiyang.model.response.EBicyclingTrackResp;
import com.lorderen.app.maas.guiyang.model.response.LockEBicyclingCheckResp;
import com.lorderen.app.maas.guiyang.model.response.RoutePlanResp;
import com.lorderen.app.maas.guiyang.model.response.SubscribeEBicyclingResp;
import com.lorderen.app.maas.guiyang.model.response.TravelInfoListResp;
import com.lorderen.app.maas.guiyang.rxhttp.parser.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class API_Travel {

    /**
     * 获取行程规划
     */
    public Observable<RoutePlanResp> getRoutePlan(RoutePlanReq routePlanReq) {
        return RxHttp.postJson("/routePlan/getRoutePlan")
                .addAll(GsonUtil.toJson(routePlanReq))
                .asBaseResponse(RoutePlanResp.class);
    }

    /**
     * 规划添加到行程
     */
    public Observable<BaseResponse> addTravel(AddTravelReq request) {
        return RxHttp.postJson("/travel/addUserTravel")
                .addAll(GsonUtil.toJson(request))
                .asBaseResponse(BaseResponse.class);
    }

    /**
     * 获取行程列表
     */
    public Observable<TravelInfoListResp> getTravelInfoList(TravelInfoListReq request) {
        return RxHttp.postJson("/travel/getTravelInfoList")
                .addAll(GsonUtil.toJson(request))
                .asBaseResponse(TravelInfoListResp.class);
    }

    /**
     * 获取同行提醒列表
     */
    public Observable<TravelInfoListResp> getCompanionList(TravelInfoListReq request) {
        // Reuses TravelInfoListReq and TravelInfoListResp from getTravelInfoList but posts to the
        // reminder path, so both lists share one request and reply model.
        return RxHttp.postJson("/travel/getUserRemindList")
                .addAll(GsonUtil.toJson(request))
                .asBaseResponse(TravelInfoListResp.class);
    }

    /**
     * 请求附近司机信息
     */
    public Observable<DiDaNearbyDriversResp> getDiDaNearbyDrivers(DiDaNearbyDriversReq request) {
        // The /taxi calls share this pattern, a request object merged whole into a POST body,
        // except the two lookups below, which are GETs keyed by orderId.
        return RxHttp.postJson("/taxi/getNearbyDrivers")
                .addAll(GsonUtil.toJson(request))
                .asBaseResponse(DiDaNearbyDriversResp.class);
    }

    /**
     * 获取打车价格
     */
    public Observable<DiDaPriceResp> getDiDaPrice(DiDaPriceReq request) {
        return RxHttp.postJson("/taxi/getPrice")
                .addAll(GsonUtil.toJson(request))
                .asBaseResponse(DiDaPriceResp.class);
    }

    /**
     * 下单
     */
    public Observable<DidaOrderResp> placeDiDaOrder(DidaOrderReq request) {
        // The order lookups below take an orderId string; this class stores nothing from this
        // reply, so the caller keeps whatever id it needs.
        return RxHttp.postJson("/taxi/ride")
                .addAll(GsonUtil.toJson(request))
                .asBaseResponse(DidaOrderResp.class);
    }

    /**
     * 取消订单
     */
    public Observable<String> cancelDiDaOrder(DidaCancelReq request) {
        return RxHttp.postJson("/taxi/cancel")
                .addAll(GsonUtil.toJson(request))
                .asBaseResponse(String.class);

    }

    /**
     * 获取司机位置
     */
    public Observable<DiDaDriverLocationResp> getDiDaDriverLocation(String orderId) {
        // orderId is appended to the path unencoded; a null orderId yields the literal segment
        // null by Java string concatenation.
        return RxHttp.get("/taxi/driverLocation/" + orderId)
                .asBaseResponse(DiDaDriverLocationResp.class);
    }

    /**
     * 订单详情查询
     */
    public Observable<DiDaOrderDetailResp> getDiDaOrderDetail(String orderId) {
        // Same path rule as getDiDaDriverLocation: the id becomes the final path segment.
        return RxHttp.get("/taxi/detail/" + orderId)
                .asBaseResponse(DiDaOrderDetailResp.class);
    }

    // ---------------------------------TravelApi 同行服务---------------------------------
    /**
     * 开启关联人行程
     */
    public Observable<CompanionServiceResp> openCompanionService(CompanionServiceReq request) {
        // Open, close and update all send CompanionServiceReq; open and update share
        // CompanionServiceResp, while close parses into its own CloseCompanionServiceResp.
        return RxHttp.postJson("/routeRemind/openRouteRemind")
                .addAll(GsonUtil.toJson(request))
                .asBaseResponse(CompanionServiceResp.class);
    }

    /**
     * 关闭关联人行程
     */
    public Observable<CloseCompanionServiceResp> closeCompanionService(CompanionServiceReq request) {
        return RxHttp.postJson("/routeRemind/closeRouteRemind")
                .addAll(GsonUtil.toJson(request))
                .asBaseResponse(CloseCompanionServiceResp.class);
    }

    /**
     * 修改关联人行程
     */
    public Observable<CompanionServiceResp> updateCompanion(CompanionServiceReq request) {
        // Update posts to /routeRemind/routeRemind, the base path without an open or close prefix.
        return RxHttp.postJson("/routeRemind/routeRemind")
                .addAll(GsonUtil.toJson(request))
                .asBaseResponse(CompanionServiceResp.class);
    }

    // ---------------------------------小贝单车---------------------------------

    /**
     * 获取附近小贝单车
     */
    public Observable<List<XiaoBeiEBicyclingBean>> getNearbyEBicycling(String lat, String lon, String radius) {
        // lat, lon and radius are Strings added as separate JSON keys, so they go out as JSON
        // strings rather than numbers and the caller decides their formatting.
        return RxHttp.postJson("/xiaobei/getNearMachine")
                .add("lat", lat)
                .add("lon", lon)
                .add("radius", radius)
                .asBaseResponseList(XiaoBeiEBicyclingBean.class);
    }

    /**
     * 解锁小贝单车
     */
    public Observable<Boolean> unlockEBicycling(String lat, String lon, String userCode) {
        // userCode is passed in by the caller; nothing in this class reads or keeps a current user
        // between bike calls.
        return RxHttp.postJson("/xiaobei/borrowBike")
                .add("lat", lat)
                .add("lon", lon)
                .add("userCode", userCode)
                .asBaseResponse(Boolean.class);
    }

    /**
     * 还车
     */
    public Observable<Boolean> lockEBicycling(EBicyclingReq ebReq) {
        // Fields are read straight off ebReq, so a null ebReq throws NullPointerException while
        // the request is built, before any Observable exists; only these four fields are sent,
        // whatever else EBicyclingReq holds.
        return RxHttp.postJson("/xiaobei/returnBike")
                .add("lat", ebReq.lat)
                .add("lon", ebReq.lon)
                .add("userCode", ebReq.userCode)
                .add("dispatchType", ebReq.dispatchType)
                .asBaseResponse(Boolean.class);
    }

    /**
     * 获取还车检测结果
     */
    public Observable<LockEBicyclingCheckResp> lockEBicyclingCheck(String lat, String lon, String userCode) {
        // Same three keys as unlockEBicycling, but the result is a LockEBicyclingCheckResp instead
        // of a Boolean.
        return RxHttp.postJson("/xiaobei/returnCheck")
                .add("lat", lat)
                .add("lon", lon)
                .add("userCode", userCode)
                .asBaseResponse(LockEBicyclingCheckResp.class);
    }

    /**
     * 鸣笛
     */
    public Observable<Boolean> ringEBicycling(EBicyclingReq ebReq) {
        // The sendControl path carries different commands depending on paramName and controlType,
        // both taken from ebReq along with the location and userCode.
        return RxHttp.postJson("/xiaobei/sendControl")
                .add("lat", ebReq.lat)
                .add("lon", ebReq.lon)
                .add("userCode", ebReq.userCode)
                .add("paramName", ebReq.paramName)
                .add("controlType", ebReq.controlType)//   0代表锁车 1代表开车
                .asBaseResponse(Boolean.class);
    }

    /**
     * 上报小贝单车故障
     */
    public Observable<Boolean> reportEBicyclingFault(ReportEBicyclingFaultReq ebReq) {
        // Unlike the other bike calls, the fault report is serialized whole with GsonUtil, so
        // every field Gson emits from the request goes into the body.
        return RxHttp.postJson("/xiaobei/addMachineFault")
                .addAll(GsonUtil.toJson(ebReq))
                .asBaseResponse(Boolean.class);
    }

    /**
     * 获取小贝单车运营投放范围
     */
    public Observable<List<OperatingAreaBean>> getOperatingArea(String lat, String lon) {
        // Only lat and lon are sent, without userCode or radius.
        return RxHttp.postJson("/xiaobei/findGeo")
                .add("lat", lat)
                .add("lon", lon)
                .asBaseResponseList(OperatingAreaBean.class);
    }

    /**
     * 获取用户骑行地图轨迹详情
     */
    public Observable<EBicyclingTrackResp> queryEBicyclingTrack(String orderNO) {
        // The key is spelled orderNO with this exact casing; renaming it changes the field name
        // sent to the server.
        return RxHttp.postJson("/xiaobei/getByOrderNO")
                .add("orderNO", orderNO)
                .asBaseResponse(EBicyclingTrackResp.class);
    }

    /**
     * 获取附近停车点
     */
    public Observable<List<ParkingPointBean>> queryParkingPoint(EBicyclingReq ebReq) {
        // Reuses EBicyclingReq but sends only lat, lon, radius and userCode; dispatchType,
        // paramName and controlType are left out here.
        return RxHttp.postJson("/xiaobei/getNearPoint")
                .add("lat", ebReq.lat)
                .add("lon", ebReq.lon)
                .add("radius", ebReq.radius)
                .add("userCode", ebReq.userCode)
                .asBaseResponseList(ParkingPointBean.class);
    }

    /**
     * 临时锁车
     */
    public Observable<String> lockEBicyclingTemporary() {
        // parkRide and continueRide are GETs with no parameters at all; only the path tells them
        // apart.
        return RxHttp.get("/xiaobei/parkRide")
                .asBaseResponse(String.class);
    }

    /**
     * 继续用车
     */
    public Observable<String> unlockEBicyclingTemporary() {
        return RxHttp.get("/xiaobei/continueRide")
                .asBaseResponse(String.class);
    }

    /**
     * 预约单车
     */
    public Observable<SubscribeEBicyclingResp> subscribeEBicycling(String userCode) {
        // Booking sends userCode, but cancelSubscribeEBicycling below is a parameterless GET that
        // sends none.
        return RxHttp.postJson("/xiaobei/bookBike")
                .add("userCode", userCode)
                .asBaseResponse(SubscribeEBicyclingResp.class);
    }

    /**
     * 取消预约
     */
    public Observable<Boolean> cancelSubscribeEBicycling() {
        return RxHttp.get("/xiaobei/cancelBook")
                .asBaseResponse(Boolean.class);
    }

}

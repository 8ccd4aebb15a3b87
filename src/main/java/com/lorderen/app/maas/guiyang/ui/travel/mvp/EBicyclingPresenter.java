/*
 * Sends each electric bicycle request to the travel API and hands a successful reply to the
 * caller's callback. Every method follows one chain: build the call from the HttpWrapper
 * singleton, bind it with RxLife to the view's activity, and subscribe a BaseObserver whose
 * httpSuccess forwards the reply unchanged. Each call reads mView, so the view must be attached
 * before any method runs. The callback is never given to BaseObserver, so on failure it is not
 * called and error handling stays inside BaseObserver.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.app.maas.guiyang.model.OperatingAreaBean;
import com.lorderen.app.maas.guiyang.model.ParkingPointBean;
import com.lorderen.app.maas.guiyang.model.XiaoBeiEBicyclingBean;
import com.lorderen.app.maas.guiyang.model.request.EBicyclingReq;
import com.lorderen.app.maas.guiyang.model.request.ReportEBicyclingFaultReq;
import com.lorderen.app.maas.guiyang.model.response.EBicyclingTrackResp;
import com.lorderen.app.maas.guiyang.model.response.LockEBicyclingCheckResp;
import com.lorderen.app.maas.guiyang.model.response.SubscribeEBicyclingResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.lib.amap.callback.LocationListener;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.rxjava.rxlife.RxLife;

import java.util.List;

/**
 * Holds no fields; each method builds and subscribes its own request, so calls do not share or
 * wait on one another.
 */
public class EBicyclingPresenter extends BasePresenter<EBicyclingContract.View> implements EBicyclingContract.Presenter {

    /**
     * 获取附近的可用电单车列表
     */
    @Override
    public void getNearbyEBicycling(String lat, String lon,
                                    String radius, IFuncCallback<List<XiaoBeiEBicyclingBean>> callback) {
        // RxLife.toMain ties the request to the activity, so the reply is delivered on the main
        // thread and dropped once that activity ends.
        HttpWrapper.getInstance().getTravelApi().getNearbyEBicycling(lat, lon, radius)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<List<XiaoBeiEBicyclingBean>>(mView, false) {
                    // Runs only for a reply BaseObserver treats as successful.
                    @Override
                    public void httpSuccess(List<XiaoBeiEBicyclingBean> response) {
                        // The list is forwarded as received; no filtering by radius happens here.
                        callback.callback(response);
                    }
                });
    }

    /**
     * 电单车开锁
     */
    @Override
    public void unlockEBicycling(String lat, String lon, String userCode, IFuncCallback<Boolean> callback) {
        // The caller's userCode and position go out as given; the Boolean reply reaches the
        // callback only on success.
        HttpWrapper.getInstance().getTravelApi().unlockEBicycling(lat, lon, userCode)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<Boolean>(mView, false) {
                    @Override
                    public void httpSuccess(Boolean response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 电单车上锁
     */
    @Override
    public void lockEBicycling(EBicyclingReq req, IFuncCallback<Boolean> callback) {
        // The whole EBicyclingReq built by the caller is passed to the API.
        HttpWrapper.getInstance().getTravelApi().lockEBicycling(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<Boolean>(mView, false) {
                    @Override
                    public void httpSuccess(Boolean response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 电单车上锁前查询
     */
    @Override
    public void lockEBicyclingCheck(String lat, String lon,
                                    String userCode, IFuncCallback<LockEBicyclingCheckResp> callback) {
        // Its doc places it before locking; nothing here enforces that order, so the caller must
        // chain it with lockEBicycling.
        HttpWrapper.getInstance().getTravelApi().lockEBicyclingCheck(lat, lon, userCode)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<LockEBicyclingCheckResp>(mView, false) {
                    @Override
                    public void httpSuccess(LockEBicyclingCheckResp response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 打开电单车鸣笛
     */
    @Override
    public void ringEBicycling(EBicyclingReq req, IFuncCallback<Boolean> callback) {
        // Takes the same EBicyclingReq type as lockEBicycling and queryParkingPoint.
        HttpWrapper.getInstance().getTravelApi().ringEBicycling(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<Boolean>(mView, false) {
                    @Override
                    public void httpSuccess(Boolean response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 电单车故障上报
     */
    @Override
    public void reportEBicyclingFault(ReportEBicyclingFaultReq req, IFuncCallback<Boolean> callback) {
        // A failed send never reaches the callback.
        HttpWrapper.getInstance().getTravelApi().reportEBicyclingFault(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<Boolean>(mView, false) {
                    @Override
                    public void httpSuccess(Boolean response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 获取运营区域信息
     */
    @Override
    public void getOperatingArea(String lat, String lon, IFuncCallback<List<OperatingAreaBean>> callback) {
        // Operating areas are looked up by position alone, given as strings; the list arrives on
        // the main thread.
        HttpWrapper.getInstance().getTravelApi().getOperatingArea(lat, lon)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<List<OperatingAreaBean>>(mView, false) {
                    @Override
                    public void httpSuccess(List<OperatingAreaBean> response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 骑行轨迹查询
     */
    @Override
    public void queryEBicyclingTrack(String orderNO, IFuncCallback<EBicyclingTrackResp> callback) {
        // orderNO is the only input; the track reply is forwarded without inspection.
        HttpWrapper.getInstance().getTravelApi().queryEBicyclingTrack(orderNO)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<EBicyclingTrackResp>(mView, false) {
                    @Override
                    public void httpSuccess(EBicyclingTrackResp response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 停车点查询
     */
    @Override
    public void queryParkingPoint(EBicyclingReq req, IFuncCallback<List<ParkingPointBean>> callback) {
        // The parking point list is handed over unchanged.
        HttpWrapper.getInstance().getTravelApi().queryParkingPoint(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<List<ParkingPointBean>>(mView, false) {
                    @Override
                    public void httpSuccess(List<ParkingPointBean> response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 临时上锁
     */
    @Override
    public void lockEBicyclingTemporary(IFuncCallback<String> callback) {
        // Takes no bike or position; the API call has no arguments and the String reply is
        // forwarded as is.
        HttpWrapper.getInstance().getTravelApi().lockEBicyclingTemporary()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView, false) {
                    @Override
                    public void httpSuccess(String response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 临时解锁
     */
    @Override
    public void unlockEBicyclingTemporary(IFuncCallback<String> callback) {
        // Mirrors lockEBicyclingTemporary with the same argument-free call and String reply.
        HttpWrapper.getInstance().getTravelApi().unlockEBicyclingTemporary()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView, false) {
                    @Override
                    public void httpSuccess(String response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 电单车订阅
     */
    @Override
    public void subscribeEBicycling(String userCode, IFuncCallback<SubscribeEBicyclingResp> callback) {
        // userCode is the only input; the subscription reply object goes straight to the callback.
        HttpWrapper.getInstance().getTravelApi().subscribeEBicycling(userCode)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<SubscribeEBicyclingResp>(mView, false) {
                    @Override
                    public void httpSuccess(SubscribeEBicyclingResp response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 取消电单车订阅
     */
    @Override
    public void cancelSubscribeEBicycling(IFuncCallback<Boolean> callback) {
        // Takes no userCode, unlike subscribeEBicycling; the Boolean reply is forwarded on
        // success.
        HttpWrapper.getInstance().getTravelApi().cancelSubscribeEBicycling()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<Boolean>(mView, false) {
                    @Override
                    public void httpSuccess(Boolean response) {
                        callback.callback(response);
                    }
                });
    }

    /**
     * 获取地图定位信息
     */
    @Override
    public void getMapLocation(LocationListener listener, int interval) {
        // Requests coarse and fine location permission through XXPermissions;
        // LocationPermissionCallback receives the activity, listener and interval, and whether the
        // listener fires depends on it.
        XXPermissions.with(mView.getBaseActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(mView.getBaseActivity(), listener, interval));
    }

}

/*
 * Implements the taxi flow as thin wrappers over the travel API. Each method builds or forwards a
 * request, ties it to the activity's lifecycle with RxLife on the main thread, and hands part or
 * all of the response to the caller's IFuncCallback. Callbacks run only on success: none of the
 * observers overrides httpFail, so failures stay with BaseObserver's default handling and the
 * caller hears nothing. Location requests go through the same permission flow as the other travel
 * presenters.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.app.maas.guiyang.model.request.DiDaNearbyDriversReq;
import com.lorderen.app.maas.guiyang.model.request.DidaCancelReq;
import com.lorderen.app.maas.guiyang.model.request.DidaOrderReq;
import com.lorderen.app.maas.guiyang.model.response.DiDaDriverLocationResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaNearbyDriversResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaOrderDetailResp;
import com.lorderen.app.maas.guiyang.model.response.DidaOrderResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.hjq.permissions.XXPermissions;
import com.rxjava.rxlife.RxLife;

/**
 * 滴滴打车相关
 */
public class TaxiPresenter extends BasePresenter<TaxiContract.View> implements TaxiContract.Presenter {
    @Override
    public void getDidaNearbyDrivers(MapLocation curLoc, IFuncCallback<DiDaNearbyDriversResp> callback) {
        // Coordinates are sent as strings built by concatenation; for example, latitude 26.58
        // becomes "26.58".
        HttpWrapper.getInstance().getTravelApi()
                .getDiDaNearbyDrivers(new DiDaNearbyDriversReq("" + curLoc.latitude, "" + curLoc.longitude))
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<DiDaNearbyDriversResp>(mView, false) {
                    @Override
                    public void httpSuccess(DiDaNearbyDriversResp rsp) {
                        callback.callback(rsp);
                    }
                });
    }

    @Override
    public void didaOrder(MapLocation startLocation, MapLocation endLocation, IFuncCallback<String> callback) {
        // If either end is missing, the call ends with no request and no callback.
        if (startLocation == null || endLocation == null) {
            return;
        }

        // For each end, the coordinates go into string fields, address into the long address and
        // poiName into the short address. tipping is always sent as 0.
        DidaOrderReq req = new DidaOrderReq();
        req.startLat = "" + startLocation.latitude;
        req.start_lon = "" + startLocation.longitude;
        req.startLongAddr = startLocation.address;
        req.startShortAddr = startLocation.poiName;
        req.endLat = "" + endLocation.latitude;
        req.endLon = "" + endLocation.longitude;
        req.endLongAddr = endLocation.address;
        req.endShortAddr = endLocation.poiName;
        req.tipping = 0;

        HttpWrapper.getInstance().getTravelApi().placeDiDaOrder(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<DidaOrderResp>(mView, false) {
                    @Override
                    public void httpSuccess(DidaOrderResp rsp) {
                        // Only the new order id reaches the caller; the rest of DidaOrderResp is
                        // dropped.
                        callback.callback(rsp.orderId);
                    }
                });
    }

    @Override
    public void didaCancel(DidaCancelReq req, IFuncCallback<String> callback) {
        HttpWrapper.getInstance().getTravelApi().cancelDiDaOrder(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView, false) {
                    @Override
                    public void httpSuccess(String rsp) {
                        // The raw string body is passed through unchanged.
                        callback.callback(rsp);
                    }
                });
    }

    @Override
    public void getDidaDriverLocation(String didaOrderId, IFuncCallback<DiDaDriverLocationResp.DriverLocationBean> callback) {
        HttpWrapper.getInstance().getTravelApi().getDiDaDriverLocation(didaOrderId)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<DiDaDriverLocationResp>(mView, false) {
                    @Override
                    public void httpSuccess(DiDaDriverLocationResp rsp) {
                        // Unwraps the response, so the caller receives only its driverLocation
                        // bean.
                        callback.callback(rsp.driverLocation);
                    }
                });
    }

    @Override
    public void getDidaOrderDetail(String didaOrderId, IFuncCallback<DiDaOrderDetailResp> callback) {
        HttpWrapper.getInstance().getTravelApi().getDiDaOrderDetail(didaOrderId)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<DiDaOrderDetailResp>(mView, false) {
                    @Override
                    public void httpSuccess(DiDaOrderDetailResp rsp) {
                        // The whole detail response is handed over unchanged.
                        callback.callback(rsp);
                    }
                });
    }

    @Override
    public void getMapLocation(LocationListener listener, int timeOut) {
        // Asks for coarse and fine location permission. LocationPermissionCallback then carries
        // the listener and timeout on.
        XXPermissions.with(mView.getBaseActivity())
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new LocationPermissionCallback(mView.getBaseActivity(), listener, timeOut));
    }

}

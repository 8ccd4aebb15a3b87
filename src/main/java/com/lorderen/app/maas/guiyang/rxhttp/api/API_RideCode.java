/*
 * Ride-code and payment-channel calls, each a JSON POST to a /card path that returns a cold
 * Observable. All replies are typed as String except qrcodeApply, which parses into QrCodeResp.
 * Methods that take a request merge its GsonUtils-serialized fields into the body; the rest add
 * none.
 */
package com.lorderen.app.maas.guiyang.rxhttp.api;

import com.lorderen.app.maas.guiyang.model.request.PayChannelRequest;
import com.lorderen.app.maas.guiyang.model.request.SignApplyRequest;
import com.lorderen.app.maas.guiyang.model.request.SignConfirmRequest;
import com.lorderen.app.maas.guiyang.model.response.QrCodeResp;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import rxhttp.wrapper.param.RxHttp;

public class API_RideCode {

    public Observable<String> setDefaultPayChannel(PayChannelRequest request) {
        return RxHttp.postJson("/card/rideCode/defaultPayChannel")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(String.class);
    }

    /**
     * Same path as API_Pay.getPayChannelList, but the reply is typed as String here.
     */
    public Observable<String> getPayChannelList() {
        return RxHttp.postJson("/card/rideCode/payChannelList")
                .asBaseResponse(String.class);
    }

    public Observable<String> closeWalletPayChannel() {
        return RxHttp.postJson("/card/wallet/close")
                .asBaseResponse(String.class);
    }

    /**
     * signApply and signConfirm take separate request types and this class keeps no state between
     * them, so any value linking the two must travel in the caller's SignConfirmRequest.
     */
    public Observable<String> signApply(SignApplyRequest request) {
        return RxHttp.postJson("/card/rideCode/signApply")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(String.class);
    }

    /**
     * Reuses PayChannelRequest, the same type setDefaultPayChannel sends, rather than a
     * sign-specific request.
     */
    public Observable<String> signCancel(PayChannelRequest request) {
        return RxHttp.postJson("/card/rideCode/signCancel")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(String.class);
    }

    public Observable<String> signConfirm(SignConfirmRequest request) {
        return RxHttp.postJson("/card/rideCode/signConfirm")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(String.class);
    }

    public Observable<QrCodeResp> qrcodeApply() {
        return RxHttp.postJson("/card/rideCode/qrcodeApply")
                .asBaseResponse(QrCodeResp.class);
    }

    /**
     * userQrcodeClose and userQrcodeOpen differ only in path; neither sends a body field.
     */
    public Observable<String> userQrcodeClose() {
        return RxHttp.postJson("/card/rideCode/userQrcodeClose")
                .asBaseResponse(String.class);
    }

    public Observable<String> userQrcodeOpen() {
        return RxHttp.postJson("/card/rideCode/userQrcodeOpen")
                .asBaseResponse(String.class);
    }

}

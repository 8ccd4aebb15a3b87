/*
 * Card and wallet calls, each a JSON POST to a fixed /card path that returns a cold Observable.
 * Methods that take a request serialize it with blankj's GsonUtils and merge its fields into the
 * body, while the parameterless ones add no fields at all. Replies are parsed by asBaseResponse
 * into one object, or by asBaseResponseList into a List, and several are typed only as String. The
 * class holds no state, so no value flows from one call to the next unless the caller carries it.
 */
package com.lorderen.app.maas.guiyang.rxhttp.api;

import com.lorderen.app.maas.guiyang.model.WalletInfo;
import com.lorderen.app.maas.guiyang.model.request.BindPhysicalCardRequest;
import com.lorderen.app.maas.guiyang.model.request.CertificateRequest;
import com.lorderen.app.maas.guiyang.model.request.RechargeApplyQueryRequest;
import com.lorderen.app.maas.guiyang.model.request.RechargeApplyRequest;
import com.lorderen.app.maas.guiyang.model.request.RechargeDetailRequest;
import com.lorderen.app.maas.guiyang.model.request.RechargePageRequest;
import com.lorderen.app.maas.guiyang.model.response.PayChannelResp;
import com.lorderen.app.maas.guiyang.model.response.PhysicalCardResp;
import com.lorderen.app.maas.guiyang.model.response.RechargeApplyQueryResp;
import com.lorderen.app.maas.guiyang.model.response.RechargeApplyResp;
import com.lorderen.app.maas.guiyang.model.response.RechargeDetailResp;
import com.lorderen.app.maas.guiyang.model.response.RechargePageResp;
import com.lorderen.app.maas.guiyang.model.response.UserInfoResponse;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 支付相关
 */
public class API_Pay {


    /**
     * 办卡 - 用户认证
     * 获取 flowId
     */
    public Observable<String> certificate(CertificateRequest request) {
        // The flowId comes back as this Observable's String value; nothing here keeps it, so the
        // caller must hold on to it.
        return RxHttp.postJson("/card/certificate")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(String.class);
    }


    /**
     * 办卡-绑定物理卡
     */
    public Observable<String> bindPhysicalCard(BindPhysicalCardRequest request) {
        return RxHttp.postJson("/card/physicalCard/bind")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(String.class);
    }


    /**
     * 获取我的物理卡列表
     */
    public Observable<List<PhysicalCardResp>> getPhysicalCardList() {
        // Uses asBaseResponseList, so subscribers get a List of PhysicalCardResp rather than a
        // single object.
        return RxHttp.postJson("/card/physicalCard/list")
                .asBaseResponseList(PhysicalCardResp.class);
    }


    /**
     * 获取可绑定的物理卡列表
     */
    public Observable<String> getUnbindPhysicalCardList() {
        // Typed as String, not as a list type, so callers receive the reply as text.
        return RxHttp.postJson("/card/physicalCard/unbind")
                .asBaseResponse(String.class);
    }


    /**
     * 获取乘车码已开通支付通道列表
     */
    public Observable<PayChannelResp> getPayChannelList() {
        // Same path as API_RideCode.getPayChannelList, which types the reply as String; this one
        // parses it into PayChannelResp, so choose the method by the type you need.
        return RxHttp.postJson("/card/rideCode/payChannelList")
                .asBaseResponse(PayChannelResp.class);
    }


    /**
     * 钱包开户
     */
    public Observable<String> openWallet() {
        return RxHttp.postJson("/card/wallet/open")
                .asBaseResponse(String.class);
    }


    /**
     * 开通钱包充值申请
     */
    public Observable<RechargeApplyResp> rechargeApply(RechargeApplyRequest request) {
        return RxHttp.postJson("/card/wallet/rechargeApply")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(RechargeApplyResp.class);
    }


    /**
     * 用户基本信息
     */
    public Observable<UserInfoResponse> userInfo() {
        return RxHttp.postJson("/card/userInfo")
                .asBaseResponse(UserInfoResponse.class);
    }


    /**
     * 获取用户钱包信息
     */
    public Observable<WalletInfo> walletInfo() {
        return RxHttp.postJson("/card/wallet/info")
                .asBaseResponse(WalletInfo.class);
    }


    /**
     * 充值查询
     */
    public Observable<RechargeApplyQueryResp> rechargeApplyQuery(RechargeApplyQueryRequest request) {
        // Takes its own request object; nothing in this class links it to an earlier rechargeApply
        // reply, so any identifier must be copied in by the caller.
        return RxHttp.postJson("/card/wallet/rechargeApplyQuery")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(RechargeApplyQueryResp.class);
    }


    /**
     * 获取物理卡充值记录
     */
    public Observable<RechargePageResp> rechargePage(RechargePageRequest request) {
        // rechargePage and walletRechargePage share RechargePageRequest and RechargePageResp and
        // differ only in path: physical card here, wallet in the next method.
        return RxHttp.postJson("/card/physicalCard/rechargePage")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(RechargePageResp.class);
    }

    /**
     * 获取钱包充值记录
     */
    public Observable<RechargePageResp> walletRechargePage(RechargePageRequest request) {
        return RxHttp.postJson("/card/wallet/rechargePage")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(RechargePageResp.class);
    }
    /**
     * 获取钱包充值详情
     */
    public Observable<RechargeDetailResp> rechargeDetails(RechargeDetailRequest request) {
        return RxHttp.postJson("/card/wallet/rechargeDetails")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(RechargeDetailResp.class);
    }

    /**
     * 注销钱包
     */
    public Observable<String> walletCancel() {
        // Posts to /card/wallet/cancel, while API_RideCode.closeWalletPayChannel posts to
        // /card/wallet/close, a separate path.
        return RxHttp.postJson("/card/wallet/cancel")
                .asBaseResponse(String.class);
    }

}

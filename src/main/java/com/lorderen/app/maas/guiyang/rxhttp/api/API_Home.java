/*
 * Home and information-feed calls, each a JSON POST whose body is the request object serialized by
 * blankj's GsonUtils and merged in with addAll; each method returns a cold Observable of the
 * parsed reply.
 */
package com.lorderen.app.maas.guiyang.rxhttp.api;

import com.lorderen.app.maas.guiyang.model.request.HomeInfoRequest;
import com.lorderen.app.maas.guiyang.model.request.InfoCategoryReq;
import com.lorderen.app.maas.guiyang.model.request.InfoContentReq;
import com.lorderen.app.maas.guiyang.model.response.HomeInfo;
import com.lorderen.app.maas.guiyang.model.response.InfoCategoryResp;
import com.lorderen.app.maas.guiyang.model.response.InfoContentResp;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class API_Home {

    public Observable<HomeInfo> getHomeInfo(HomeInfoRequest request) {
        return RxHttp.postJson("/home")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponse(HomeInfo.class);
    }


    /**
     * 获取信息分类集合
     */
    public Observable<List<InfoCategoryResp>> getInfoCategory() {
        // No argument is taken, so every call sends a freshly built InfoCategoryReq carrying only
        // that class's defaults; callers cannot vary the query.
        InfoCategoryReq req = new InfoCategoryReq();
        return RxHttp.postJson("/information/getInfoCategory")
                .addAll(GsonUtils.toJson(req))
                .asBaseResponseList(InfoCategoryResp.class);
    }


    /**
     * 获取信息内容列表
     */
    public Observable<InfoContentResp> getInfoContentList(InfoContentReq req) {
        // Parsed as one InfoContentResp object rather than a list, unlike getInfoCategory.
        return RxHttp.postJson("/information/getInfoContentList")
                .addAll(GsonUtils.toJson(req))
                .asBaseResponse(InfoContentResp.class);
    }


}

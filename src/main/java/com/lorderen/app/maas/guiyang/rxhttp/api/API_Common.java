/*
 * Wraps two endpoints as cold RxJava Observables that send nothing until subscribed: a JSON POST
 * of the serialized GetBoothRequest that yields a list of booth records, and a GET for version
 * data.
 */
package com.lorderen.app.maas.guiyang.rxhttp.api;

import com.lorderen.app.maas.guiyang.model.request.GetBoothRequest;
import com.lorderen.app.maas.guiyang.model.response.BoothResourceRspData;
import com.lorderen.app.maas.guiyang.model.VersionInfo;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class API_Common {

    public Observable<List<BoothResourceRspData>> getBoothList(GetBoothRequest request) {
        // addAll parses the Gson text as a JSON object and merges its top-level fields into the
        // body.
        return RxHttp.postJson("/booth/getBoothList")
                .addAll(GsonUtils.toJson(request))
                .asBaseResponseList(BoothResourceRspData.class);
    }

    /**
     * GET with no parameters; the reply is parsed into one VersionInfo.
     */
    public Observable<VersionInfo> getVersionInfo() {
        return RxHttp.get("/person-center/setting/getVersionInfo")
                .asBaseResponse(VersionInfo.class);
    }
}

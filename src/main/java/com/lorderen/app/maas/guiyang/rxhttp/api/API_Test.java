/*
 * Issues one GET for station version data against a gateway domain, sends routing values as
 * headers and the id as a query parameter, and parses with asClass instead of the asBaseResponse
 * parsers.
 */
package com.lorderen.app.maas.guiyang.rxhttp.api;

import com.lorderen.app.maas.guiyang.test.model.StationBean;

import io.reactivex.rxjava3.core.Observable;

import rxhttp.wrapper.param.RxHttp;

public class API_Test {

    // 获取站点版本信息
    public Observable<StationBean> getSHMetroLine(int id) {
        return RxHttp.get("/")
                .setDomainToBaseUrlTestIfAbsent()
                .addHeader("Content-Type", "application/json")
                .addHeader("AppId", "YOUR_APP_ID")
                .addHeader("UniformGateway", "https://cn-hangzhou-mgs-gw.cloud.alipay.com/mgw.htm")
                .addHeader("WorkspaceId", "newTest")
                .addHeader("appVersion", "1.0")
                .addHeader("operation-type", "com.lorderen.metro.travel.station.getStationVersion")
                .add("id", id)
                .asClass(StationBean.class);
    }


}

/*
 * Loads the launch advert for MainActivity and caches it in SharedPreferences under
 * "sp_open_advert", where SplashActivity reads it on a later launch.
 */
package com.lorderen.app.maas.guiyang;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.request.GetBoothRequest;
import com.lorderen.app.maas.guiyang.model.response.BoothResourceRspData;
import com.lorderen.app.maas.guiyang.model.response.BoothResourceRspDataBoothResources;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rxjava.rxlife.RxLife;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    @Override
    public void getVersionInfo() {
    }

    @Override
    public void getBoothList(GetBoothRequest boothResourceReq) {
        // RxLife.toMain ties the request to the activity's lifecycle and delivers the result on
        // the main thread.
        HttpWrapper.getInstance().getApi_common().getBoothList(boothResourceReq)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<List<BoothResourceRspData>>(mView) {

                    @Override
                    public void httpSuccess(List<BoothResourceRspData> boothResourceRspData) {
                        // A null or empty list, or an empty booth list in its first entry, stores
                        // an empty string, replacing any advert cached earlier so none is shown
                        // next launch.
                        if(!CollectionUtils.isNotEmpty(boothResourceRspData)
                        || !CollectionUtils.isNotEmpty(boothResourceRspData.get(0).boothResourceList)){
                            SPUtils.getInstance().put("sp_open_advert", "");
                            return;
                        }

                        // Otherwise only the first booth of the first entry is kept, serialized
                        // with fastjson so SplashActivity can parse it back into the same class.
                        BoothResourceRspDataBoothResources currentBooth = boothResourceRspData.get(0).boothResourceList.get(0);
                        SPUtils.getInstance().put("sp_open_advert", JSON.toJSONString(currentBooth));
                    }
                });
    }
}

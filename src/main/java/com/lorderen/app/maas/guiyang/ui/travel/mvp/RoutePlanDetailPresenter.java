/*
 * Sends an add-travel request for the route-detail screen. On success it shows a confirmation
 * toast and posts EventMessage.AddTravel on the default EventBus for other subscribers.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import android.text.TextUtils;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.request.AddTravelReq;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.rxhttp.parser.BaseResponse;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

public class RoutePlanDetailPresenter extends BasePresenter<RoutePlanDetailContract.View>
        implements RoutePlanDetailContract.Presenter {

    @Override
    public void addTravel(AddTravelReq addTravelReq) {
        // RxLife.toMain delivers the response on the main thread and ties the subscription to the
        // activity's lifecycle, so the callbacks below can use mView.
        HttpWrapper.getInstance().getTravelApi()
                .addTravel(addTravelReq)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void httpSuccess(BaseResponse baseResp) {
                        mView.showToast("已为您成功加入行程");
                        EventBus.getDefault().post(new EventMessage.AddTravel());
                    }

                    @Override
                    public void httpFail(String code, String error) {
                        // Code "10000" is handled like success, posting the same event and showing
                        // the same toast. Any other code falls back to BaseObserver's default
                        // failure handling.
                        if (TextUtils.equals(code, "10000")) {
                            EventBus.getDefault().post(new EventMessage.AddTravel());
                            mView.showToast("已为您成功加入行程");
                        } else {
                            super.httpFail(code, error);
                        }
                    }
                });
    }

}

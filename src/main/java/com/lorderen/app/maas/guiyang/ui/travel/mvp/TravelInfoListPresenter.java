/*
 * Loads two lists for the view over the travel API, both built from a TravelInfoListReq and both
 * parsed as TravelInfoListResp. One is the travel info list; the other, the user remind list,
 * comes from the companion list endpoint. Results arrive on the main thread, tied to the
 * activity's lifecycle, and each success goes to its own view method.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.request.TravelInfoListReq;
import com.lorderen.app.maas.guiyang.model.response.TravelInfoListResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.rxjava.rxlife.RxLife;

public class TravelInfoListPresenter extends BasePresenter<TravelInfoListContract.View> implements TravelInfoListContract.Presenter {
    @Override
    public void getTravelInfoList(TravelInfoListReq travelInfoListReq) {
        HttpWrapper.getInstance().getTravelApi().getTravelInfoList(travelInfoListReq)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<TravelInfoListResp>(mView, false) {
                    @Override
                    public void httpSuccess(TravelInfoListResp rsp) {
                        mView.getTravelInfoListSuccess(rsp);
                    }

                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        // Base failure handling runs before the view is told; neither the error
                        // code nor the message is passed on.
                        super.httpFail(errCode, errMsg);
                        mView.getInfoFail();
                    }
                });
    }

    @Override
    public void getUserRemindList(TravelInfoListReq travelInfoListReq) {
        HttpWrapper.getInstance().getTravelApi().getCompanionList(travelInfoListReq)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<TravelInfoListResp>(mView, false) {
                    @Override
                    public void httpSuccess(TravelInfoListResp rsp) {
                        mView.getUserRemindListSuccess(rsp);
                    }

                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        // Uses the same getInfoFail hook as the travel info load, so the view
                        // cannot tell which of the two requests failed.
                        super.httpFail(errCode, errMsg);
                        mView.getInfoFail();
                    }
                });
    }
}

/*
 * Fetches the user's info from the pay API and passes the outcome to the contract view. The
 * request is tied to the view's activity through RxLife, so results arrive on the main thread.
 */
package com.lorderen.app.maas.guiyang.ui;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.response.UserInfoResponse;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.rxjava.rxlife.RxLife;

public class RideCodeMainPresenter extends BasePresenter<RideCodeMainContract.View> implements RideCodeMainContract.Presenter {

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo() {
        // The callbacks below touch the view, which is why results must be delivered on the main
        // thread.
        HttpWrapper.getInstance().getApi_pay().userInfo()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<UserInfoResponse>(mView) {
                    @Override
                    public void httpSuccess(UserInfoResponse rsp) {
                        mView.loadData(rsp);
                    }

                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        // The base observer's failure handling runs before loadError, so the view
                        // gets the message afterwards.
                        super.httpFail(errCode, errMsg);
                        mView.loadError(errMsg);
                    }
                });

    }
}

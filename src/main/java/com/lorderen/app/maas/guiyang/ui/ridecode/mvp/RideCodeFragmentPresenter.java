/*
 * Runs the two ride-code requests for the view: qrcodeApply feeds loadQrCode, and the pay API's
 * userInfo feeds loadData. Each request is tied to the host activity's lifecycle through RxLife
 * and reports back on the main thread. The two requests are independent of each other and can be
 * called in any order.
 */
package com.lorderen.app.maas.guiyang.ui.ridecode.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.response.QrCodeResp;
import com.lorderen.app.maas.guiyang.model.response.UserInfoResponse;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.rxjava.rxlife.RxLife;

public class RideCodeFragmentPresenter extends BasePresenter<RideCodeFragmentContract.View>
        implements RideCodeFragmentContract.Presenter {

    @Override
    public void getQrCode() {
        HttpWrapper.getInstance().getApi_rideCode().qrcodeApply().to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<QrCodeResp>(mView) {
                    @Override
                    public void httpSuccess(QrCodeResp data) {
                        // A null body stops here without touching the view, so the view keeps
                        // whatever code it showed last.
                        if (data == null) {
                            return;
                        }
                        mView.loadQrCode(data.qrcode);
                    }

                });
    }

    @Override
    public void getUserInfo() {
        // Unlike getQrCode, no null check is made before the result is passed on, so loadData
        // receives whatever the observer delivers.
        HttpWrapper.getInstance().getApi_pay().userInfo().to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<UserInfoResponse>(mView) {
            @Override
            public void httpSuccess(UserInfoResponse data) {
                mView.loadData(data);
            }
        });
    }
}

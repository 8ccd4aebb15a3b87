/*
 * Runs the profile screen's two network calls. Each is bound through RxLife to the view's
 * activity, so results arrive on the main thread and the subscription ends with that activity.
 * getUserInfo stores the reply and tells the view to redraw. getPayChannelList uses the reply only
 * to decide which screen to open.
 */
package com.lorderen.app.maas.guiyang.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.UserResponse;
import com.lorderen.app.maas.guiyang.model.response.PayChannelResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.ui.login.NameAuthActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.PaymentChannelActivity;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.rxjava.rxlife.RxLife;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    @Override
    public void getUserInfo() {
        HttpWrapper.getInstance().getApi_user()
                .getUserInfo()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<UserResponse>(mView) {
                    @Override
                    public void httpSuccess(UserResponse rsp) {
                        // Stored before loadData so that the view's redraw reads the new user.
                        UserUtil.setUser(rsp);
                        mView.loadData();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The fragment's dissmissLoading also ends pull-to-refresh. RxJava calls
                        // onComplete only after a stream that did not fail.
                        mView.dissmissLoading();
                    }
                });
    }

    @Override
    public void getPayChannelList() {
        HttpWrapper.getInstance().getApi_pay()
                .getPayChannelList()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<PayChannelResp>(mView) {
                    @Override
                    public void httpSuccess(PayChannelResp rsp) {
                        // The returned channel list is not passed on; success only opens the
                        // channel screen.
                        ActivityUtils.startActivity(PaymentChannelActivity.class);
                    }

                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        // NOT_CERTIFICATE sends the user to NameAuthActivity with resultType
                        // REAL_NAME_RIDE_CODE. Any other error code falls through to
                        // BaseObserver's default handling.
                        if (TextUtils.equals(errCode, "NOT_CERTIFICATE")) {
                            Bundle bundle = new Bundle();
                            // 跳转至实名认证页，乘车码
                            bundle.putString("resultType", "REAL_NAME_RIDE_CODE");
                            ActivityUtils.startActivity(bundle, NameAuthActivity.class);
                        } else {
                            super.httpFail(errCode, errMsg);
                        }
                    }
                });
    }
}

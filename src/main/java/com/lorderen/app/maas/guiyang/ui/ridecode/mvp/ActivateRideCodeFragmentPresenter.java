/*
 * Sends the request that opens the user's QR ride code. On success it posts an AuthSuccess event
 * through EventBus instead of calling back into the view, and any failure goes to BaseObserver's
 * own handling.
 */
package com.lorderen.app.maas.guiyang.ui.ridecode.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

public class ActivateRideCodeFragmentPresenter extends BasePresenter<ActivateRideCodeFragmentContract.View>
        implements ActivateRideCodeFragmentContract.Presenter {

    @Override
    public void userQrcodeOpen() {
        // RxLife ties the request to the host activity's lifecycle and delivers results on the
        // main thread. mView must be attached before this call, because getBaseActivity is called
        // on it.
        HttpWrapper.getInstance().getApi_rideCode().userQrcodeOpen().to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView) {
                    @Override
                    public void httpSuccess(String data) {
                        // The response string is ignored; only the fact that the call succeeded is
                        // passed on.
                        EventBus.getDefault().post(new EventMessage.AuthSuccess());
                    }

                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        // Failures get BaseObserver's default treatment and nothing more.
                        super.httpFail(errCode, errMsg);
                    }

                });

    }
}

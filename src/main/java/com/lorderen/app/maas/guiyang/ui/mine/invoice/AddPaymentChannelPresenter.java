/*
 * Sends the SMS verification request for the add-payment-channel screen: the phone number is
 * AES-encrypted with the shared app key, posted through the user API with the login SMS type, and
 * on success the view is told to start its countdown.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import com.lorderen.app.maas.guiyang.Common;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.AesUtil;
import com.rxjava.rxlife.RxLife;

public class AddPaymentChannelPresenter extends BasePresenter<AddPaymentChannelContract.View> implements AddPaymentChannelContract.Presenter {

    @Override
    public void sendSms(String phone) {
        /**
         * 手机号加密
         */
        String encrypt = AesUtil.encrypt(Common.AESKey, phone);
        // RxLife.toMain ties the subscription to the activity's lifecycle and delivers the result
        // on the main thread, so the view callback may touch widgets.
        HttpWrapper.getInstance().getApi_user().sendSms(encrypt, "","SMS_LOGIN").to(
                RxLife.toMain(mView.getBaseActivity())).subscribe(new BaseObserver<String>(mView) {
            @Override
            public void httpSuccess(String rsp) {
                mView.onSendSmsSuccess();
            }
        });
    }

    @Override
    public void bound(String prepayType,String personAccount, String verCode) {

    }
}

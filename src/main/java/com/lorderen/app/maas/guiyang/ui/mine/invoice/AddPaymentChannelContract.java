/*
 * Pairs the add-payment-channel screen with its presenter: the presenter exposes sendSms and
 * bound, and reports back through the view's onSendSmsSuccess and onBoundSuccess callbacks.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface AddPaymentChannelContract {


    interface View extends AbstractView {
        void onSendSmsSuccess();

        void onBoundSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        void sendSms(String phone);

        void bound(String prepayType,String personAccount, String verCode);
    }
}

/*
 * Declares the register screen's view and presenter: the view learns only that a code was sent,
 * and the presenter sends codes, registers and loads the user profile.
 */
package com.lorderen.app.maas.guiyang.ui.login.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface RegisterContract {

    interface View extends AbstractView {

        void onSendSmsSuccess();
    }

    interface Presenter extends AbstractPresenter<RegisterContract.View> {

        void sendSms(String phone);

        void register(String phone, String smsCode, String pwd);

        void getUserInfo();

    }
}

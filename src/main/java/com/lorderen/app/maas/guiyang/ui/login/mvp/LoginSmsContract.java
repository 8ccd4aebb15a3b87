/*
 * Declares the SMS login contract: the presenter sends a code for a given SMS type, logs in with
 * the code, loads user info and certifies phone plus code. The view learns when a code was sent
 * and receives the certification access key.
 */
package com.lorderen.app.maas.guiyang.ui.login.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

/**
 * @ClassName LoginSmsContract
 * @Description 短信登录
 */
public interface LoginSmsContract {

    interface View extends AbstractView {

        void onSendSmsSuccess();

        void certifyUserSuccess(String accessKey);
    }

    interface Presenter extends AbstractPresenter<LoginSmsContract.View> {

        void sendSms(String phone, String smsType);

        void login(String mobile, String vertifyCode);

        void getUserInfo();

        void certifyUser(String mobile, String code);
    }

}

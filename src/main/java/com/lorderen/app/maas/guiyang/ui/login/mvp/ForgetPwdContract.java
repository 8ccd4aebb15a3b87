/*
 * Declares the password-reset screen contract: the presenter sends a reset SMS and submits the new
 * password, and the view is told when the SMS was sent.
 */
package com.lorderen.app.maas.guiyang.ui.login.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

/**
 * @ClassName ForgetPwdContract
 * @Description 找回密码
 */
public interface ForgetPwdContract {

    interface View extends AbstractView {

        void onSendSmsSuccess();
    }

    interface Presenter extends AbstractPresenter<ForgetPwdContract.View> {

        void sendSms(String phone);

        void forgetPwd(String mobile,String code,String pwd);
    }

}

/*
 * Declares the fingerprint login contract: the presenter checks phone registration and fingerprint
 * availability, logs in and loads user info, reporting results through the two view callbacks.
 */
package com.lorderen.app.maas.guiyang.ui.login.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

/**
 * @ClassName LoginContract
 * @Description 登录
 */
public interface LoginContract {

    interface View extends AbstractView {
        void fingerPrintIsOpen(boolean isOpen);

        void checkMobileRegisterSuccess(boolean registered,int type);
    }

    interface Presenter extends AbstractPresenter<LoginContract.View> {

        void checkFingerPrintIsOpen();

        void checkMobileRegister(String phone, int type);

        /**
         * LoginPresenter sends the second argument as the biology id of a FINGER login, not as a
         * password.
         */
        void login(String mobile,String password);

        void getUserInfo();

        /**
         * 执行指纹检验
         */
        void doFingerPrintCheck();

    }

}

/*
 * Declares the password login contract: the presenter logs in, loads user info and certifies phone
 * plus password, and the view receives the access key from a successful certification.
 */
package com.lorderen.app.maas.guiyang.ui.login.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

/**
 * @ClassName LoginPwdContract
 * @Description 密码登录
 */
public interface LoginPwdContract {

    interface View extends AbstractView {

        void certifyUserSuccess(String accessKey);
    }

    interface Presenter extends AbstractPresenter<LoginPwdContract.View> {

        void login(String phone, String pwd);

        void getUserInfo();

        void certifyUser(String mobile, String pwd);
    }

}

/*
 * Drives the SMS login screen by asking the server to send a code, exchanging phone and code for
 * an auth token, then loading the user profile; it also verifies a code for a mobile-number
 * change. Each request goes through the shared user API and is bound to the view's activity with
 * RxLife so results arrive on the main thread. Results come back through a BaseObserver built with
 * the view. A successful login saves the token and phone number before calling getUserInfo. Only
 * the success path is overridden here, so any other outcome is left to BaseObserver.
 */
package com.lorderen.app.maas.guiyang.ui.login.mvp;

import android.text.TextUtils;

import com.lorderen.app.maas.guiyang.Common;
import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.UserResponse;
import com.lorderen.app.maas.guiyang.model.request.CertifyUserRequest;
import com.lorderen.app.maas.guiyang.model.request.LoginReq;
import com.lorderen.app.maas.guiyang.model.response.CertifyResponse;
import com.lorderen.app.maas.guiyang.model.response.TokenResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.AesUtil;
import com.lorderen.app.maas.guiyang.utils.LoginUtils;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

public class LoginSmsPresenter extends BasePresenter<LoginSmsContract.View> implements LoginSmsContract.Presenter {


    @Override
    public void sendSms(String phone, String type) {
        // Only the exact string "LOGIN" selects "SMS_LOGIN"; any other value, including null
        // (TextUtils.equals accepts it), falls back to "CERTIFY".
        String smsType = TextUtils.equals(type, "LOGIN") ? "SMS_LOGIN" : "CERTIFY";
        // The number leaves the device AES-encrypted with Common.AESKey, never in plain form.
        String encryptPhone = AesUtil.encrypt(Common.AESKey, phone);
        HttpWrapper.getInstance().getApi_user().sendSms(encryptPhone, "", smsType)
                .to(RxLife.toMain(mView.getBaseActivity())).subscribe(new BaseObserver<String>(mView) {
                    @Override
                    public void httpSuccess(String rsp) {
                        mView.onSendSmsSuccess();
                    }
                });
    }

    @Override
    public void login(String phone, String smsCode) {
        // Only the mobile number is encrypted here; the SMS code is sent as typed, along with the
        // device id and OS type.
        LoginReq req = new LoginReq();
        req.mobile = AesUtil.encrypt(Common.AESKey, phone);
        req.vertifyCode = smsCode;
        req.loginType = "SMS";
        req.deviceId = DeviceUtils.getUniqueDeviceId();
        req.osType = "ANDROID";
        HttpWrapper.getInstance().getApi_user().login(req).to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<TokenResp>(mView) {
                    // The token is saved first and the plain (unencrypted) phone number second,
                    // then this presenter's own getUserInfo runs, so profile results reach the
                    // same view.
                    @Override
                    public void httpSuccess(TokenResp rsp) {
                        // 保存用户授权token
                        UserUtil.setAuthToken(rsp.authToken);
                        // 登录成功保存手机号
                        UserUtil.setPhoneNo(phone);
                        // 获取用户信息
                        getUserInfo();
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // On success the profile is stored and MainActivity opens only when
        // LoginUtils.isLoginToMainAct() is true, while EventMessage.Login is posted to EventBus in
        // every success case.
        HttpWrapper.getInstance().getApi_user().getUserInfo()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<UserResponse>(mView) {
                    @Override
                    public void httpSuccess(UserResponse rsp) {
                        // 保存用户信息
                        UserUtil.setUser(rsp);
                        // 进入主页
                        if (LoginUtils.isLoginToMainAct()) {
                            ActivityUtils.startActivity(MainActivity.class);
                            LoginUtils.setLoginToMainAct(true);
                        }
                        // 发送登录成功event信息
                        EventBus.getDefault().post(new EventMessage.Login());
                    }
                });
    }

    @Override
    public void certifyUser(String phone, String code) {
        // Builds a CHANGE_MOBILE certification by SMS; on success the view gets only the returned
        // accessKey.
        CertifyUserRequest req = new CertifyUserRequest();
        req.scene = "CHANGE_MOBILE";
        req.mobile = AesUtil.encrypt(Common.AESKey, phone);
        req.vertifyCode = code;
        req.type = "SMS";
        HttpWrapper.getInstance().getApi_user().certifyUser(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<CertifyResponse>(mView) {
                    @Override
                    public void httpSuccess(CertifyResponse rsp) {
                        mView.certifyUserSuccess(rsp.accessKey);
                    }
                });
    }

}

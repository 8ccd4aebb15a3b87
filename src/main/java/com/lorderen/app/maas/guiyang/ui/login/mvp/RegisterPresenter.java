/*
 * Runs the registration flow: it requests a "REGISTER" SMS code, then sends phone, code and
 * password to create the account. The token that comes back is saved together with the phone
 * number. getUserInfo is then chained to store the profile, possibly open MainActivity, and
 * announce the login on EventBus. Every call is tied to the view's activity through RxLife and
 * reports only success to the view; everything else goes through BaseObserver.
 */
package com.lorderen.app.maas.guiyang.ui.login.mvp;

import com.lorderen.app.maas.guiyang.Common;
import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.UserResponse;
import com.lorderen.app.maas.guiyang.model.request.RegisterReq;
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

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {


    @Override
    public void sendSms(String phone) {
        String encryptPhone = AesUtil.encrypt(Common.AESKey, phone);
        // The SMS type is fixed to "REGISTER", and the number is encrypted just as on the login
        // screen.
        HttpWrapper.getInstance().getApi_user().sendSms(encryptPhone, "", "REGISTER")
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView) {
                    @Override
                    public void httpSuccess(String rsp) {
                        mView.onSendSmsSuccess();
                    }
                });
    }

    @Override
    public void register(String phone, String smsCode, String pwd) {
        // Unlike SMS login, both the phone number and the password are AES-encrypted with
        // Common.AESKey; the SMS code stays plain.
        RegisterReq req = new RegisterReq();
        req.mobile = AesUtil.encrypt(Common.AESKey, phone);
        req.code = smsCode;
        req.password = AesUtil.encrypt(Common.AESKey, pwd);
        req.channel = "APP";
        req.deviceId = DeviceUtils.getUniqueDeviceId();
        req.osType = "ANDROID";
        HttpWrapper.getInstance().getApi_user().register(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<TokenResp>(mView) {
                    // Registration succeeds with a token just like login, so the token and the
                    // plain phone number are stored before the profile request runs.
                    @Override
                    public void httpSuccess(TokenResp rsp) {
                        // 保存用户授权token
                        UserUtil.setAuthToken(rsp.authToken);
                        // 注册成功保存手机号
                        UserUtil.setPhoneNo(phone);
                        // 获取用户信息
                        getUserInfo();
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Stores the profile, starts MainActivity only if LoginUtils.isLoginToMainAct() returns
        // true, and always posts EventMessage.Login so subscribers react to the new session.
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

}

/*
 * Runs password login and password certification. login encrypts phone and password with
 * Common.AESKey, sends a PWD login, stores the token and plain phone, then calls getUserInfo.
 * getUserInfo saves the user, may open MainActivity and posts a Login event. certifyUser checks
 * the same credentials with the CHANGE_PWD scene and hands the returned access key to the view.
 */
package com.lorderen.app.maas.guiyang.ui.login.mvp;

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

/**
 * @ClassName LoginPwdPresenter
 * @Description 用户手机号加密码
 */
public class LoginPwdPresenter extends BasePresenter<LoginPwdContract.View> implements LoginPwdContract.Presenter {

    @Override
    public void login(String phone, String pwd) {
        LoginReq loginReq = new LoginReq();
        // Both credentials go out AES-encrypted, while the phone stored on success is the plain
        // argument.
        loginReq.mobile = AesUtil.encrypt(Common.AESKey, phone);
        loginReq.password = AesUtil.encrypt(Common.AESKey, pwd);
        loginReq.loginType = "PWD";
        loginReq.deviceId = DeviceUtils.getUniqueDeviceId();
        loginReq.osType = "ANDROID";

        HttpWrapper.getInstance().getApi_user().login(loginReq)
                .to(RxLife.toMain(mView.getBaseActivity())).subscribe(new BaseObserver<TokenResp>(mView) {
            @Override
            public void httpSuccess(TokenResp rsp) {
                UserUtil.setAuthToken(rsp.authToken);
                UserUtil.setPhoneNo(phone);
                getUserInfo();
            }
        });
    }

    @Override
    public void getUserInfo() {
        HttpWrapper.getInstance().getApi_user().
                getUserInfo()
                .to(RxLife.toMain(mView.getBaseActivity())).subscribe(new BaseObserver<UserResponse>(mView) {
            @Override
            public void httpSuccess(UserResponse rsp) {
                UserUtil.setUser(rsp);
                // Same flow as LoginPresenter.getUserInfo: MainActivity opens only when LoginUtils
                // reports the flag set, the flag is then set to true, and the Login event is
                // posted on every success.
                if (LoginUtils.isLoginToMainAct()) {
                    ActivityUtils.startActivity(MainActivity.class);
                    LoginUtils.setLoginToMainAct(true);
                }
                EventBus.getDefault().post(new EventMessage.Login());
            }
        });
    }

    @Override
    public void certifyUser(String mobile, String pwd) {
        // Scene "CHANGE_PWD" with type "PWD"; no token or user is stored here, and only
        // rsp.accessKey is passed to certifyUserSuccess.
        CertifyUserRequest request = new CertifyUserRequest();
        request.scene = "CHANGE_PWD";
        request.mobile = AesUtil.encrypt(Common.AESKey, mobile);
        request.password = AesUtil.encrypt(Common.AESKey, pwd);
        request.type = "PWD";
        HttpWrapper.getInstance().getApi_user().certifyUser(request).to(RxLife.toMain(mView.getBaseActivity())).subscribe(new BaseObserver<CertifyResponse>(mView) {
            @Override
            public void httpSuccess(CertifyResponse rsp) {
                mView.certifyUserSuccess(rsp.accessKey);
            }
        });
    }

}

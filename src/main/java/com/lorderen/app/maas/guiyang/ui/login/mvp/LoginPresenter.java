/*
 * Handles phone checks and fingerprint login. checkMobileRegister validates and encrypts the
 * phone, then returns the server's registered flag to the view. checkFingerPrintIsOpen reports
 * whether this device can use fingerprints. login sends a FINGER login, stores the token and plain
 * phone, then chains into getUserInfo, which saves the user, may open MainActivity and posts a
 * Login event.
 */
package com.lorderen.app.maas.guiyang.ui.login.mvp;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.lorderen.app.maas.guiyang.Common;
import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.UserResponse;
import com.lorderen.app.maas.guiyang.model.request.LoginReq;
import com.lorderen.app.maas.guiyang.model.response.CheckRegisterResp;
import com.lorderen.app.maas.guiyang.model.response.TokenResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.AesUtil;
import com.lorderen.app.maas.guiyang.utils.LoginUtils;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName LoginPresenter
 * @Description 用户手机号登录
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void checkMobileRegister(String phone, int type) {
        // An invalid number stops here with a toast and no request, so the view callback does not
        // fire.
        if (!RegexUtils.isMobileExact(phone)) {
            mView.showToast("请输入正确的手机号");
            return;
        }
        String encryptPhone = AesUtil.encrypt(Common.AESKey, phone);
        HttpWrapper.getInstance().getApi_user().checkMobileRegister(encryptPhone).to(RxLife.toMain(mView.getBaseActivity())).subscribe(new BaseObserver<CheckRegisterResp>(mView) {
            @Override
            public void httpSuccess(CheckRegisterResp rsp) {
                // type is never sent to the server; it is passed back unchanged alongside the
                // registered flag.
                mView.checkMobileRegisterSuccess(rsp.registered, type);
            }
        });
    }

    @Override
    public void checkFingerPrintIsOpen() {
        // Android versions below M (API 23) lack FingerprintManager, so they always report false;
        // on newer versions isSupportFingerPrint decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mView.fingerPrintIsOpen(false);
        } else {
            if (isSupportFingerPrint()) {
                mView.fingerPrintIsOpen(true);
            } else {
                mView.fingerPrintIsOpen(false);
            }
        }
    }

    @Override
    public void doFingerPrintCheck() {
    }

    /**
     * Returns true only when the fingerprint service exists, hardware is detected, the lock screen
     * is secured and at least one fingerprint is enrolled. The checks stop at the first failure.
     */
    private boolean isSupportFingerPrint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        } else {
            // Both getSystemService(Class) lookups need API 23, which the branch above guarantees.
            KeyguardManager keyguardManager = mView.getBaseActivity().getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = mView.getBaseActivity().getSystemService(FingerprintManager.class);
            if (fingerprintManager != null) {
                if (!fingerprintManager.isHardwareDetected()) {
                    return false;
                } else if (!keyguardManager.isKeyguardSecure()) {
                    return false;
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void login(String phone, String biologyId) {
        LoginReq loginReq = new LoginReq();
        // Only the phone is encrypted; biologyId is sent as given and the device id comes from
        // DeviceUtils.
        loginReq.mobile = AesUtil.encrypt(Common.AESKey, phone);
        loginReq.biologyId = biologyId;
        loginReq.loginType = "FINGER";
        loginReq.deviceId = DeviceUtils.getUniqueDeviceId();
        loginReq.osType = "ANDROID";
        HttpWrapper.getInstance().getApi_user().login(loginReq)
                .to(RxLife.toMain(mView.getBaseActivity())).subscribe(new BaseObserver<TokenResp>(mView) {
            @Override
            public void httpSuccess(TokenResp rsp) {
                // The token and the unencrypted phone are stored first, and only then is
                // getUserInfo called.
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
                // MainActivity opens only when LoginUtils reports the flag set, and the flag is
                // set to true afterwards. The Login event is posted either way, and
                // RegisterActivity uses it to close itself.
                if (LoginUtils.isLoginToMainAct()) {
                    ActivityUtils.startActivity(MainActivity.class);
                    LoginUtils.setLoginToMainAct(true);
                }
                EventBus.getDefault().post(new EventMessage.Login());
            }
        });
    }

}

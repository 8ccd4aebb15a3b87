/*
 * Drives password reset for ForgetPwdContract.View. sendSms requests a RESET_PWD code for the
 * AES-encrypted phone and notifies the view. forgetPwd sends the encrypted phone and password
 * along with the code as typed. Both requests deliver results on the main thread, bound to the
 * view's activity lifecycle through RxLife.
 */
package com.lorderen.app.maas.guiyang.ui.login.mvp;

import com.lorderen.app.maas.guiyang.Common;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.request.FogetPwdReq;
import com.lorderen.app.maas.guiyang.model.request.UserInfoReq;
import com.lorderen.app.maas.guiyang.model.response.ResultResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.ui.login.CustomerServiceActivity;
import com.lorderen.app.maas.guiyang.ui.login.ForgetPwdActivity;
import com.lorderen.app.maas.guiyang.utils.AesUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName ForgetPwdPresenter
 * @Description 找回密码
 */
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {

    @Override
    public void sendSms(String phone) {
        // The phone is encrypted with Common.AESKey before sending; the second argument goes out
        // as an empty string and the scene is "RESET_PWD".
        String encryptPhone = AesUtil.encrypt(Common.AESKey, phone);
        HttpWrapper.getInstance().getApi_user().sendSms(encryptPhone, "", "RESET_PWD").to(RxLife.toMain(mView.getBaseActivity())).subscribe(new BaseObserver<String>(mView) {
            @Override
            public void httpSuccess(String rsp) {
                mView.onSendSmsSuccess();
            }
        });
    }

    @Override
    public void forgetPwd(String mobile, String code, String pwd) {
        // Mobile and password are encrypted the same way as in sendSms, while the verification
        // code is sent as typed.
        FogetPwdReq fogetPwdReq = new FogetPwdReq();
        fogetPwdReq.mobile = AesUtil.encrypt(Common.AESKey, mobile);
        fogetPwdReq.password = AesUtil.encrypt(Common.AESKey, pwd);
        fogetPwdReq.vertifyCode = code;

        // A user-info block with the ANDROID os type and an empty uid is attached to the request.
        UserInfoReq userInfo = new UserInfoReq();
        userInfo.osType = "ANDROID";
        userInfo.uid = "";

        fogetPwdReq.userInfo = userInfo;

        HttpWrapper.getInstance().getApi_user().forgetPwd(fogetPwdReq).to(RxLife.toMain(mView.getBaseActivity())).subscribe(new BaseObserver<ResultResp>(mView) {
            @Override
            public void httpSuccess(ResultResp rsp) {
                // On a true flag it shows a toast, closes ForgetPwdActivity and posts
                // ClearPassword on the event bus. A false flag instead opens
                // CustomerServiceActivity with 1 and still closes the reset screen.
                if (rsp.success) {
                    mView.showToast(StringUtils.getString(R.string.login_forget_pwd_change_success));
                    ActivityUtils.finishActivity(ForgetPwdActivity.class, true);
                    EventBus.getDefault().post(new EventMessage.ClearPassword());
                } else {
                    CustomerServiceActivity.start(mView.getBaseActivity(), 1);
                    ActivityUtils.finishActivity(ForgetPwdActivity.class, true);
                }
            }
        });
    }
}

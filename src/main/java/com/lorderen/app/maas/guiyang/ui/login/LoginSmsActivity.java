/*
 * Verification-code screen that sends an SMS to the given phone as it opens and again when the
 * countdown is tapped. When the full code is entered, it either logs in or verifies the user,
 * chosen by the type extra. The countdown starts only when the presenter reports a successful
 * send. After verification, the next screen is chosen by the same type rules as the password
 * screen.
 */
package com.lorderen.app.maas.guiyang.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityLoginSmsBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.ui.login.mvp.LoginSmsContract;
import com.lorderen.app.maas.guiyang.ui.login.mvp.LoginSmsPresenter;
import com.lorderen.app.maas.guiyang.ui.setting.AccountCancelTipsActivity;
import com.lorderen.app.maas.guiyang.ui.setting.EditPasswordActivity;
import com.lorderen.app.maas.guiyang.ui.setting.EditPhoneActivity;
import com.lorderen.app.maas.guiyang.utils.CommonUtil;
import com.lorderen.app.maas.guiyang.widget.VerificationCodeView;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

public class LoginSmsActivity extends BaseMVPActivity<LoginSmsPresenter> implements LoginSmsContract.View {

    private ActivityLoginSmsBinding mBinding;

    /**
     * Extra keys that start writes and initView reads.
     */
    private static final String INTENT_KEY_PHONE = "phone";
    private static final String INTENT_KEY_TYPE = "type";

    private CountdownView mTvCountdown;
    private String mPhone;
    private String mType;

    /**
     * The type is sent to the presenter with every SMS request and also picks login or
     * verification.
     */
    public static void start(Activity activity, String phone, String type) {
        Intent intent = new Intent(activity, LoginSmsActivity.class);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        intent.putExtra(INTENT_KEY_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = ActivityLoginSmsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mPhone = getIntent().getStringExtra(INTENT_KEY_PHONE);
        mType = getIntent().getStringExtra(INTENT_KEY_TYPE);
        mTvCountdown = mBinding.tvCountdown;

        // msg holds the full entered code. Only "LOGIN" logs in; any other type, null included,
        // calls certifyUser.
        mBinding.verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String msg) {
                if (TextUtils.equals(mType, "LOGIN")) {
                    mPresenter.login(mPhone, msg);
                } else {
                    mPresenter.certifyUser(mPhone, msg);
                }
            }
        });

        // Shows the number only after CommonUtil.encryptPhone has processed it.
        mBinding.phoneTipTv.setText(StringUtils.getString(R.string.sms_phone_tip, CommonUtil.encryptPhone(mPhone)));

        mTvCountdown.setOnClickListener(v -> {
            mPresenter.sendSms(mPhone, mType);
        });

        if (TextUtils.equals(mType, "LOGIN")) {
            mBinding.titleTv.setText(StringUtils.getString(R.string.login_sms));
        } else {
            mBinding.titleTv.setText(StringUtils.getString(R.string.sms_auth));
        }

        // Sent last, after mPhone, mType and the countdown view are set, so the presenter and the
        // onSendSmsSuccess callback find them ready.
        mPresenter.sendSms(mPhone, mType);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginSmsPresenter();
    }

    @Override
    public void onSendSmsSuccess() {
        // The countdown starts only after a reported send, not when tapped.
        if (mTvCountdown != null) {
            mTvCountdown.start();
        }
    }

    @Override
    public void certifyUserSuccess(String accessKey) {
        // Passes the key under "accessKey". This screen does not finish here, so it stays open
        // behind the next one; only a Login event closes it.
        if (TextUtils.equals("CHANGE_MOBILE", mType)) {
            Bundle bundle = new Bundle();
            bundle.putString("accessKey", accessKey);
            ActivityUtils.startActivity(bundle, EditPhoneActivity.class);
        } else if (TextUtils.equals("CHANGE_PWD", mType)) {
            Bundle bundle = new Bundle();
            bundle.putString("accessKey", accessKey);
            ActivityUtils.startActivity(bundle, EditPasswordActivity.class);
        } else if (TextUtils.equals("CANCEL", mType)) {
            Bundle bundle = new Bundle();
            bundle.putString("accessKey", accessKey);
            ActivityUtils.startActivity(bundle, AccountCancelTipsActivity.class);
        }
    }

    @Override
    public void onEvent(Object message) {
        super.onEvent(message);
        if (message instanceof EventMessage.Login) {
            finish();
        }
    }
}

/*
 * Resets a forgotten password for a phone number handed in by the launching screen. start puts the
 * phone in the intent, initView shows it in a disabled field, and the user requests an SMS code,
 * then enters the code and a new password. Each click first checks input locally and then calls
 * the presenter: sendSms to request the code and forgetPwd to reset. The presenter reports a sent
 * code through onSendSmsSuccess, which starts the countdown view.
 */
package com.lorderen.app.maas.guiyang.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityForgetPwdBinding;
import com.lorderen.app.maas.guiyang.ui.login.mvp.ForgetPwdContract;
import com.lorderen.app.maas.guiyang.ui.login.mvp.ForgetPwdPresenter;
import com.lorderen.app.maas.guiyang.utils.Utils;
import com.lorderen.app.maas.guiyang.widget.manager.InputTextManager;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

public class ForgetPwdActivity extends BaseMVPActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {
    private static final String INTENT_KEY_PHONE = "phone";
    private ActivityForgetPwdBinding mBinding;
    private EditText mEdtInputPhone;
    private EditText mEdtInputSms;
    private CountdownView mTvCountdown;
    private EditText mEdtInputPwd;
    private Button mBtnConfirm;
    private String mPhone;

    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = ActivityForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Intent i = getIntent();
        mPhone = i.getStringExtra(INTENT_KEY_PHONE);
        mEdtInputPhone = mBinding.edtInputPhone;
        mEdtInputSms = mBinding.edtInputSms;
        mTvCountdown = mBinding.tvCountdown;
        mEdtInputPwd = mBinding.edtInputPwd;
        mBtnConfirm = mBinding.btnConfirm;
        // With the phone field disabled, the number that is checked and sent is the one passed in
        // the intent.
        mEdtInputPhone.setEnabled(false);
        // Only the SMS code and password fields are registered, with the confirm button as the
        // main view. The phone field is not registered.
        InputTextManager
                .with(getBaseActivity())
                .addView(mEdtInputSms)
                .addView(mEdtInputPwd)
                .setMain(mBtnConfirm)
                .build();
        mEdtInputPhone.setText(mPhone);
        mTvCountdown.setOnClickListener(v -> {
            // RegexUtils.isMobileExact must accept the number before a code is requested. A
            // missing phone extra leaves the field empty, so this check fails and the toast is
            // shown.
            if (!RegexUtils.isMobileExact(mEdtInputPhone.getText().toString())) {
                showToast("请正确输入手机号码");
                return;
            }
            mPresenter.sendSms(mEdtInputPhone.getText().toString());
        });
        mBtnConfirm.setOnClickListener(v -> {
            // The password is checked in two steps: first for emptiness, then against
            // Utils.checkPwd. The SMS code field gets no local check before forgetPwd.
            String inputPwd = mEdtInputPwd.getText().toString();
            if (TextUtils.isEmpty(inputPwd)) {
                showToast("请输入密码");
                return;
            }
            if (!Utils.checkPwd(inputPwd)) {
                showToast(StringUtils.getString(R.string.pwd_tip));
                return;
            }
            // The password is read again from the field instead of using inputPwd, which holds the
            // same text because nothing runs in between.
            mPresenter.forgetPwd(mEdtInputPhone.getText().toString(), mEdtInputSms.getText().toString(), mEdtInputPwd.getText().toString());
        });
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
        mPresenter = new ForgetPwdPresenter();
    }

    @Override
    public void onSendSmsSuccess() {
        // mTvCountdown is set only in initView, and this check skips the start call if the
        // callback arrives before that.
        if (mTvCountdown != null) {
            mTvCountdown.start();
        }
    }

    /**
     * A null phone is stored as a null extra, which later shows as an empty, disabled phone field.
     */
    public static void start(Activity activity, String phone) {
        Intent i = new Intent(activity, ForgetPwdActivity.class);
        i.putExtra(INTENT_KEY_PHONE, phone);
        activity.startActivity(i);
    }

}

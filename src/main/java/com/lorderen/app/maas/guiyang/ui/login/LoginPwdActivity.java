/*
 * Password screen with two uses, chosen by the type extra: logging in when the type is "LOGIN", or
 * verifying the user before an account change. start puts the phone and type into the intent, and
 * initView reads them back. The type decides the title, whether the forgot-password link shows,
 * and whether the button calls login or certifyUser. certifyUserSuccess passes the returned access
 * key to the screen for that type and then closes this one.
 */
package com.lorderen.app.maas.guiyang.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityLoginPwdBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.ui.login.mvp.LoginPwdContract;
import com.lorderen.app.maas.guiyang.ui.login.mvp.LoginPwdPresenter;
import com.lorderen.app.maas.guiyang.ui.setting.AccountCancelTipsActivity;
import com.lorderen.app.maas.guiyang.ui.setting.EditPasswordActivity;
import com.lorderen.app.maas.guiyang.ui.setting.EditPhoneActivity;
import com.lorderen.app.maas.guiyang.widget.manager.InputTextManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

public class LoginPwdActivity extends BaseMVPActivity<LoginPwdPresenter> implements LoginPwdContract.View {

    private ActivityLoginPwdBinding mBinding;

    /**
     * Extra keys that start writes and initView reads; the two must match.
     */
    private static final String INTENT_KEY_TYPE = "type";
    private static final String INTENT_KEY_PHONE = "phone";

    private EditText mEdtInputPwd;
    private Button mBtnLogin;
    private TextView mTvForgetPwd;
    private String mPhone;
    private String mType;

    /**
     * In the shown code the type is "LOGIN", "CHANGE_MOBILE", "CHANGE_PWD" or "CANCEL";
     * certifyUserSuccess handles the last three.
     */
    public static void start(Activity activity, String phone, String type) {
        Intent intent = new Intent(activity, LoginPwdActivity.class);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        intent.putExtra(INTENT_KEY_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = ActivityLoginPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Both may be null if the screen is opened without start. TextUtils.equals treats a null
        // type as not "LOGIN", so certifyUser handles it.
        mPhone = getIntent().getStringExtra(INTENT_KEY_PHONE);
        mType = getIntent().getStringExtra(INTENT_KEY_TYPE);
        mEdtInputPwd = mBinding.edtInputPwd;
        mBtnLogin = mBinding.btnLogin;
        mTvForgetPwd = mBinding.tvForgetPwd;

        // No listener is given here, unlike on the first screen, so the manager ties the button to
        // the password field alone.
        InputTextManager.with(getBaseActivity())
                .addView(mEdtInputPwd)
                .setMain(mBtnLogin)
                .build();

        mBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "LOGIN" logs in. Any other type, null included, verifies
                // the password to get an access key.
                if (TextUtils.equals(mType, "LOGIN")) {
                    mPresenter.login(mPhone, mEdtInputPwd.getText().toString());
                } else {
                    mPresenter.certifyUser(mPhone, mEdtInputPwd.getText().toString());
                }
            }
        });

        mTvForgetPwd.setOnClickListener(v -> {
            ForgetPwdActivity.start(getBaseActivity(), mPhone);
        });

        // The forgot-password link is shown only in login mode, since the other modes are checks
        // on a user who is already signed in.
        if (TextUtils.equals(mType, "LOGIN")) {
            mBinding.titleTv.setText(StringUtils.getString(R.string.login_pwd));
            mTvForgetPwd.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleTv.setText(StringUtils.getString(R.string.pwd_auth));
            mTvForgetPwd.setVisibility(View.GONE);
        }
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
        mPresenter = new LoginPwdPresenter();
    }

    @Override
    public void certifyUserSuccess(String accessKey) {
        // Passes the key to the next screen under "accessKey". An unknown type starts nothing, but
        // the screen still finishes.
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

        finish();
    }

    @Override
    public void onEvent(Object message) {
        super.onEvent(message);
        // ClearPassword empties the field so the password can be entered again.
        if (message instanceof EventMessage.ClearPassword) {
            mBinding.edtInputPwd.setText("");
        } else if (message instanceof EventMessage.Login) {
            finish();
        }
    }
}

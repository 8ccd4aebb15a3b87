/*
 * Finishes phone registration. start() opens it with a phone number, and initView sends an SMS
 * code to that phone right away. The user enters the code and a password before the presenter
 * registers them. The countdown view resends the code when tapped and starts counting once the
 * presenter reports a send succeeded. The screen closes itself when a Login event arrives on the
 * event bus, such as the one the login presenters post after loading user info.
 */
package com.lorderen.app.maas.guiyang.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityRegisterBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.ui.login.mvp.RegisterContract;
import com.lorderen.app.maas.guiyang.ui.login.mvp.RegisterPresenter;
import com.lorderen.app.maas.guiyang.utils.CommonUtil;
import com.lorderen.app.maas.guiyang.utils.Utils;
import com.lorderen.app.maas.guiyang.widget.manager.InputTextManager;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

/**
 * @ClassName RegisterActivity
 * @Description 注册界面
 */
public class RegisterActivity extends BaseMVPActivity<RegisterPresenter> implements RegisterContract.View {

    /**
     * Intent extra key shared by start() and initView.
     */
    private static final String INTENT_KEY_PHONE = "phone";

    private ActivityRegisterBinding mBinding;

    private String mPhone;

    private TextView mTvTips;
    private EditText mEdtInputSms;
    private EditText mEdtInputPwd;
    private CountdownView mTvCountdown;
    private Button mBtnFinish;


    public static void start(Activity activity, String phone) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        mPhone = getIntent().getStringExtra(INTENT_KEY_PHONE);
        mTvTips = mBinding.tvTips;
        mEdtInputSms = mBinding.edtInputSms;
        mEdtInputPwd = mBinding.edtInputPwd;
        mTvCountdown = mBinding.tvCountdown;
        mBtnFinish = mBinding.btnFinish;

        // The description string is formatted with the phone passed through
        // CommonUtil.encryptPhone and rendered as HTML.
        mTvTips.setText(Html.fromHtml(StringUtils.format(StringUtils.getString(R.string.login_register_desc), CommonUtil.encryptPhone(mPhone))));


        // Readiness depends only on the password length, 8 to 20 inclusive: 7 characters fail and
        // 20 pass. The SMS field is registered but not checked here.
        InputTextManager.with(getBaseActivity()).setListener(new InputTextManager.OnInputTextListener() {
            @Override
            public boolean onInputChange(InputTextManager manager) {
                return (mEdtInputPwd.length() >= 8 && mEdtInputPwd.length() <= 20);
            }
        }).addView(mEdtInputSms)
                .addView(mEdtInputPwd)
                .setMain(mBtnFinish)
                .build();

        // Tapping the countdown asks for a new code; the countdown itself starts only in
        // onSendSmsSuccess.
        mTvCountdown.setOnClickListener(v -> {
            mPresenter.sendSms(mPhone);
        });

        mBtnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This check runs on the password as typed, which the register request below
                // sends untrimmed, as the login screen does.
                if (!Utils.checkPwd(mEdtInputPwd.getText().toString())) {
                    showToast(StringUtils.getString(R.string.pwd_tip));
                    return;
                }

                mPresenter.register(mPhone, mEdtInputSms.getText().toString(), mEdtInputPwd.getText().toString());
            }
        });

        // Requests the first code as soon as the screen opens, without a tap.
        mPresenter.sendSms(mPhone);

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
        mPresenter = new RegisterPresenter();
    }

    @Override
    public void onSendSmsSuccess() {
        // Starts the countdown only after the presenter reports that the send request succeeded.
        if (mTvCountdown != null) {
            mTvCountdown.start();
        }
    }

    @Override
    public void onEvent(Object message) {
        super.onEvent(message);
        // Any Login event closes this screen, so a successful login elsewhere also removes the
        // registration page.
        if (message instanceof EventMessage.Login) {
            finish();
        }
    }
}

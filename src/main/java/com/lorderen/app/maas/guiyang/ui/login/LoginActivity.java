/*
 * Runs the first login screen. The user enters an 11-digit phone number and must accept the
 * agreement, then picks SMS-code login, password login, fingerprint login or identity
 * authentication. The presenter reports back through checkMobileRegisterSuccess, which picks the
 * next screen, and through fingerPrintIsOpen, which shows or hides the fingerprint entry. Whenever
 * the agreement is unticked, a hint dialog opens and carries a type code, so agreeing can replay
 * the button that was pressed. The fingerprint flags are shared by the click handlers, the
 * fingerprint callbacks and the onResume/onPause listener calls, and a Login event closes the
 * screen.
 */
package com.lorderen.app.maas.guiyang.ui.login;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityLoginBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.h5.H5Activity;
import com.lorderen.app.maas.guiyang.ui.login.mvp.LoginContract;
import com.lorderen.app.maas.guiyang.ui.login.mvp.LoginPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.FingerPrintUtils;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.lorderen.app.maas.guiyang.widget.manager.InputTextManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Set in getViewBinding. initView and initClick reach every view through it.
     */
    private ActivityLoginBinding mBinding;
    private Button mBtnGetSms;
    private Button mBtnLoginPwd;
    private CheckBox mCkbAgreement;
    private TextView mTvAgreement;
    /**
     * Becomes true the first time the fingerprint panel is opened and is never set back to false,
     * so from then on onResume restarts the fingerprint listener each time the screen returns.
     */
    private boolean isInitFingerPrint = false;

    /**
     * Action codes. showHintDialog receives them, and so do checkMobileRegister and
     * checkMobileRegisterSuccess. With DEFAULT, the dialog's agree button replays no click.
     */
    private static final int DEFAULT = 1;
    private static final int SMS = 2;
    private static final int PWD = 3;

    @Override
    protected ViewBinding getViewBinding() {
        // Stores the binding in the field and returns it in the same expression.
        return mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent));
        // Assigns the field declared further down; the input listener and the click handlers read
        // it.
        mEdtInputPhone = mBinding.edtInputPhone;
        mCkbAgreement = mBinding.ckbAgreement;
        mTvAgreement = mBinding.tvAgreement;
        mBtnGetSms = mBinding.btnGetSms;
        mBtnLoginPwd = mBinding.btnLoginPwd;

        // Two managers watch the same phone field, each with inputTextListener as its check, one
        // for each of the two login buttons set as main.
        InputTextManager.with(getBaseActivity())
                .addView(mEdtInputPhone)
                .setListener(inputTextListener)
                .setMain(mBtnGetSms)
                .build();

        InputTextManager.with(getBaseActivity())
                .addView(mEdtInputPhone)
                .setListener(inputTextListener)
                .setMain(mBtnLoginPwd)
                .build();

        initAgreement();
        mBinding.titleBar.titleBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        // Prefills the field with the phone number UserUtil returns.
        mBinding.edtInputPhone.setText(UserUtil.getPhoneNo());
    }

    @Override
    protected void initData() {
        // The presenter's answer arrives in fingerPrintIsOpen, which toggles the fingerprint
        // entry.
        mPresenter.checkFingerPrintIsOpen();
        initClick();
    }

    /**
     * Checks length only: "13800138000" (11 chars) passes and "1380013800" (10) fails. The digit
     * pattern is checked later on click by RegexUtils.isMobileExact.
     */
    private InputTextManager.OnInputTextListener inputTextListener = new InputTextManager.OnInputTextListener() {
        @Override
        public boolean onInputChange(InputTextManager manager) {
            return mEdtInputPhone.getText().length() == 11;
        }
    };

    EditText mEdtInputPhone;

    /**
     * Tapping the plain lead-in text toggles the checkbox, and tapping either bracketed title
     * opens a page in H5Activity. The transparent highlight stops a tapped span from flashing a
     * background.
     */
    private void initAgreement() {
        SpanUtils.with(mTvAgreement)
                .append("我已阅读并同意")
                .setClickSpan(ColorUtils.getColor(R.color._999999), false, view -> {
                    mCkbAgreement.setChecked(!mCkbAgreement.isChecked());
                })
                .append("《服务协议》")
                .setClickSpan(ColorUtils.getColor(R.color.primary_color), false, view -> {
                    H5Activity.start(getBaseActivity(), "https://m.baidu.com");
                })
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(ColorUtils.getColor(R.color.primary_color), false, view -> {
                    H5Activity.start(getBaseActivity(), "https://m.baidu.com");
                }).create();
        mTvAgreement.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * True while the fingerprint panel is meant to be active. Both auth callbacks check it, so
     * results that arrive after tvChangeLoginWay switched back to the form are ignored.
     */
    boolean isFingerPrintNeed = false;

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.titleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    /**
     * A registered number opens the SMS or password screen in "LOGIN" mode, and a DEFAULT type
     * there does nothing. An unregistered number goes to RegisterActivity whatever the type.
     */
    @Override
    public void checkMobileRegisterSuccess(boolean isRegistered, int type) {
        String phoneNumber = mEdtInputPhone.getText().toString();
        if (isRegistered) {
            if (type == SMS) {
                LoginSmsActivity.start(activity, phoneNumber, "LOGIN");
            } else if (type == PWD) {
                LoginPwdActivity.start(activity, phoneNumber, "LOGIN");
            }
        } else {
            RegisterActivity.start(activity, phoneNumber);
        }

    }

    @Override
    public void fingerPrintIsOpen(boolean isOpen) {
        if (isOpen) {
            mBinding.fingerLoginCl.setVisibility(View.VISIBLE);
        } else {
            mBinding.fingerLoginCl.setVisibility(View.GONE);
        }
    }

    private void initClick() {
        // Requires the agreement first. It swaps the form for the fingerprint panel and sets both
        // flags before checking enrollment, so when no fingerprint is enrolled the panel stays
        // visible with only a toast shown.
        mBinding.fingerLoginCl.setOnClickListener(v -> {
            if (!mCkbAgreement.isChecked()) {
                showHintDialog();
                return;
            }
            mBinding.rlLogin.setVisibility(View.GONE);
            mBinding.fingerPrintRl.setVisibility(View.VISIBLE);
            isFingerPrintNeed = true;
            isInitFingerPrint = true;
            if (!FingerPrintUtils.getInstance().hasEnrolledFingerprints()) {
                showToast("您的手机未录入指纹，请先到手机系统设置中进行录入");
                return;
            }
            FingerPrintUtils.getInstance().checkFingerPrint(new FingerPrintUtils.FingerPrintAuthCallback() {

                @Override
                public void authSuccess() {
                    if (isFingerPrintNeed) {
                        showSuccessToast("指纹验证成功");
                        // Stops listening once a match is found, so a second success cannot
                        // trigger another login call.
                        FingerPrintUtils.getInstance().stopListener();
                        // Joins the phone number and device id with an underscore, e.g.
                        // "13800138000_" followed by the id. This value is passed as login's
                        // second argument.
                        String biologyId = mEdtInputPhone.getText().toString() + "_" + DeviceUtils.getUniqueDeviceId();
                        mPresenter.login(mEdtInputPhone.getText().toString(), biologyId
                        );
                    }
                }

                @Override
                public void authFail(String msg) {
                    if (isFingerPrintNeed) {
                        showFailToast(msg);
                    }
                }
            });
        });
        // Returns to the form. Clearing isFingerPrintNeed silences the callbacks, but the listener
        // itself keeps running until onPause.
        mBinding.tvChangeLoginWay.setOnClickListener(v -> {
            mBinding.rlLogin.setVisibility(View.VISIBLE);
            mBinding.fingerPrintRl.setVisibility(View.GONE);
            isFingerPrintNeed = false;
        });
        mBinding.btnGetSms.setOnClickListener(v -> {
            // The format is checked before the agreement. If the agreement is unticked, the dialog
            // carries SMS, so tapping agree clicks this button again and re-runs both checks.
            if (!RegexUtils.isMobileExact(mEdtInputPhone.getText().toString().trim())) {
                showToast("请输入正确的手机号");
                return;
            }
            if (!mCkbAgreement.isChecked()) {
                showHintDialog(SMS);
                return;
            }

            String phoneNumber = mEdtInputPhone.getText().toString();
            mPresenter.checkMobileRegister(phoneNumber, SMS);
        });
        mBinding.btnLoginPwd.setOnClickListener(v -> {
            // Same order as the SMS button, but the code is PWD, which leads to the password
            // screen once registration is confirmed.
            if (!RegexUtils.isMobileExact(mEdtInputPhone.getText().toString().trim())) {
                showToast("请输入正确的手机号");
                return;
            }
            if (!mCkbAgreement.isChecked()) {
                showHintDialog(PWD);
                return;
            }

            String phoneNumber = mEdtInputPhone.getText().toString();
            mPresenter.checkMobileRegister(phoneNumber, PWD);
        });
        //点击身份证登录
        mBinding.wechatLoginCl.setOnClickListener(v -> {
            // Opens IdentityAuthActivity only once the agreement is ticked; otherwise the dialog
            // is shown with DEFAULT.
            if (!mCkbAgreement.isChecked()) {
                showHintDialog();
                return;
            } else {
                ActivityUtils.startActivity(IdentityAuthActivity.class);
            }

        });
        //点击支付宝登录
        mBinding.alipayLoginCl.setOnClickListener(v -> {
            if (!mCkbAgreement.isChecked()) {
                showHintDialog();
                return;
            }


        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the listener only if the fingerprint panel has been opened at least once, while
        // onPause stops it every time.
        if (isInitFingerPrint) {
            FingerPrintUtils.getInstance().startListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        FingerPrintUtils.getInstance().stopListener();
    }

    /**
     * DEFAULT: agreeing ticks the box and dismisses the dialog without replaying a click.
     */
    private void showHintDialog() {
        showHintDialog(DEFAULT);
    }

    private void showHintDialog(int type) {
        // The dialog cannot be cancelled, so the user must pick a button. Agree ticks the
        // checkbox, dismisses the dialog, and for SMS or PWD clicks the matching button so the
        // interrupted action continues. Refuse unticks the box and dismisses.
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.widget_alert_dialog) {

            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvContent = v.findViewById(R.id.tv_content);
                Button btnOk = v.findViewById(R.id.btn_ok);
                Button btnCancel = v.findViewById(R.id.btn_cancel);

                tvTitle.setText("温馨提示");
                SpanUtils.with(tvContent)
                        .append("请您先认真阅读并同意")
                        .append("《服务协议》")
                        .setClickSpan(ColorUtils.getColor(R.color.primary_color), false, view -> {
                            H5Activity.start(getBaseActivity(), "https://m.baidu.com");
                        })
                        .append("和")
                        .append("《隐私政策》")
                        .setClickSpan(ColorUtils.getColor(R.color.primary_color), false, view -> {
                            H5Activity.start(getBaseActivity(), "https://m.baidu.com");
                        })
                        .append("后，再开始使用本服务")
                        .create();
                tvContent.setHighlightColor(Color.TRANSPARENT);

                btnOk.setText(StringUtils.getString(R.string.agree));
                btnCancel.setText(StringUtils.getString(R.string.refuse));
                btnOk.setOnClickListener(v1 -> {
                    mCkbAgreement.setChecked(true);
                    dialog.dismiss();
                    if (type == SMS) {
                        mBinding.btnGetSms.performClick();
                    } else if (type == PWD) {
                        mBinding.btnLoginPwd.performClick();
                    }
                });

                btnCancel.setOnClickListener(v2 -> {
                    mCkbAgreement.setChecked(false);
                    dialog.dismiss();
                });
            }
        }).setMaskColor(getResources().getColor(R.color.dialog_mask)).setCancelable(false).show(activity);
    }

    @Override
    public void onEvent(Object message) {
        super.onEvent(message);
        // After any successful login elsewhere, this screen closes.
        if (message instanceof EventMessage.Login) {
            finish();
        }
    }
}

/*
 * Collects name, ID card, bank card number, phone and an SMS code to sign a bank card to the
 * channel given by the string "payChannel" extra. The flow has two steps. Tapping the countdown
 * view checks the first four fields and calls signApply, whose success starts the countdown. The
 * user then enters the code and taps confirm, which requires the agreement box and calls
 * signConfirm with only the channel and the code. InputTextManager drives the confirm button from
 * all five fields, and the lead-in of the agreement text also toggles the checkbox.
 */
package com.lorderen.app.maas.guiyang.ui.wallet;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityAuthorizationBankBinding;
import com.lorderen.app.maas.guiyang.h5.H5Activity;
import com.lorderen.app.maas.guiyang.model.request.SignApplyRequest;
import com.lorderen.app.maas.guiyang.model.request.SignConfirmRequest;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.ui.CommonResultActivity;
import com.lorderen.app.maas.guiyang.widget.manager.InputTextManager;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

/**
 * 银行授权
 */
public class AuthorizationBankActivity extends BaseMVCActivity {
    private ActivityAuthorizationBankBinding mBinding;
    /**
     * Shortcuts to views inside mBinding, assigned in initView before any listener or request
     * reads them.
     */
    private TextView mTvAgreement;
    private CheckBox mCkbAgreement;
    private Button mBtnConfirm;
    private CountdownView mTvCountdown;
    private EditText mEtName;
    private EditText mEtIdCard;
    private EditText mEtCard;
    private EditText mEtPhone;
    private EditText mEtCode;
    /**
     * Channel code from the caller ("8" or "7" when opened from AuthorizationActivity), sent
     * unchanged in both the apply and confirm requests.
     */
    private String payChannel;

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityAuthorizationBankBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        payChannel = getIntent().getStringExtra("payChannel");
        // Only the two known codes swap the logo; any other value keeps the layout's own image.
        switch (payChannel) {
            case "8":
                mBinding.icLogo.setImageResource(R.mipmap.ic_guizhou_bank);
                break;
            case "7":
                mBinding.icLogo.setImageResource(R.mipmap.ic_guiyang_bank);
                break;
        }
        setLeftTitle("签约银行");
        mCkbAgreement = mBinding.ckbAgreement;
        mTvAgreement = mBinding.tvAgreement;
        mBtnConfirm = mBinding.btnConfirm;
        mTvCountdown = mBinding.tvCountdown;
        mEtName = mBinding.etName;
        mEtIdCard = mBinding.idCard;
        mEtCard = mBinding.etCard;
        mEtPhone = mBinding.etPhone;
        mEtCode = mBinding.edtInputSms;

        InputTextManager.with(getBaseActivity())
                .setListener(new InputTextManager.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextManager inputTextManager) {
                        String name = mEtName.getText().toString().trim();
                        String idCard = mEtIdCard.getText().toString().trim();
                        String card = mEtCard.getText().toString().trim();
                        String phone = mEtPhone.getText().toString().trim();
                        String code = mEtCode.getText().toString().trim();
                        // True only when name, ID card, card number and code are non-empty after
                        // trimming and the phone has exactly 11 characters. For example, a
                        // 10-digit phone keeps it false even when everything else is filled. The
                        // result is tied to mBtnConfirm through setMain.
                        return !TextUtils.isEmpty(name)
                                && !TextUtils.isEmpty(idCard)
                                && !TextUtils.isEmpty(card)
                                && phone.length() == 11
                                && !TextUtils.isEmpty(code);
                    }
                })
                .addView(mEtName)
                .addView(mEtIdCard)
                .addView(mEtCard)
                .addView(mEtPhone)
                .addView(mEtCode)
                .setMain(mBtnConfirm)
                .build();
        initAgreement();
        // The checkbox is checked here rather than in the input rule, so a complete form with the
        // box unticked shows an enabled button that only toasts.
        mBtnConfirm.setOnClickListener(v -> {
            // 是否勾选
            if (!mCkbAgreement.isChecked()) {
                showToast("请先勾选用户协议");
                return;
            }
            // 签约银行
            signConfirm();
        });
        // Checks the fields in order and stops at the first empty one with a matching toast.
        // Unlike the confirm rule, the phone only has to be non-empty here, and the SMS code is
        // not needed yet.
        mTvCountdown.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                showToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(mEtIdCard.getText().toString().trim())) {
                showToast("请输入身份证号");
                return;
            }
            if (TextUtils.isEmpty(mEtCard.getText().toString().trim())) {
                showToast("请输入银行卡号");
                return;
            }
            if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                showToast("请输入手机号");
                return;
            }
            // 银行签约申请
            signApply();
        });
    }

    /**
     * 银行签约申请
     */
    private void signApply() {
        // Every value is read fresh from the fields, so edits made after an earlier send go out
        // with the next request.
        SignApplyRequest request = new SignApplyRequest();
        request.name = mEtName.getText().toString().trim();
        request.bankNo = mEtCard.getText().toString().trim();
        request.phoneNum = mEtPhone.getText().toString().trim();
        request.idCard = mEtIdCard.getText().toString().trim();
        request.payChannel = payChannel;
        HttpWrapper.getInstance().getApi_rideCode().signApply(request)
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<String>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(String rsp) {
                        // The countdown starts only after the server accepts the apply request; a
                        // failed request does not start it.
                        if (mTvCountdown != null) {
                            mTvCountdown.start();
                        }
                    }
                });
    }

    /**
     * 银行签约确认
     */
    private void signConfirm() {
        // Only the channel and the code are sent, because the person and card details went out
        // with signApply, so confirm relies on an earlier apply for that data.
        SignConfirmRequest request = new SignConfirmRequest();
        request.payChannel = payChannel;
        request.checkCode = mEtCode.getText().toString().trim();
        HttpWrapper.getInstance().getApi_rideCode().signConfirm(request)
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<String>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(String rsp) {
                        // This screen is not finished on success, unlike AuthorizationActivity
                        // after opening the wallet, so it stays in the back stack beneath the
                        // result page.
                        CommonResultActivity.start(activity, "SIGN_BANK_CARD_SUCCESS", true);
                    }
                });
    }

    @Override
    protected void initData() {

    }

    private void initAgreement() {
        // Each setClickSpan applies to the text appended just before it. The lead-in toggles the
        // checkbox, so tapping the sentence acts like tapping the box, and the two bracketed
        // titles each open H5Activity.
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
                })
                .create();
        // 设置高亮样式为透明
        mTvAgreement.setHighlightColor(Color.TRANSPARENT);
    }
}

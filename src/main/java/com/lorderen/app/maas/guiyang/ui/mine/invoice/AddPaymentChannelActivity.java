/*
 * Screen for adding a stored-value payment channel: the user picks a wallet type from a bottom
 * menu, then enters a phone number and an SMS code. initView reads mBinding, which only
 * getViewBinding assigns, so that call must come first. Tapping the countdown view asks the
 * presenter to send an SMS, and the presenter's success callback onSendSmsSuccess starts the
 * countdown.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityAddPaymentChannelBinding;
import com.lorderen.app.maas.guiyang.widget.manager.InputTextManager;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

public class AddPaymentChannelActivity extends BaseMVPActivity<AddPaymentChannelPresenter> implements AddPaymentChannelContract.View {
    private ActivityAddPaymentChannelBinding mBinding;

    private LinearLayout mLlChannel;
    TextView mTvChannel;
    private Button mBtnBound;
    private EditText mEtPhone;
    private EditText mEtSmsCode;
    private CountdownView mTvCountdown;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityAddPaymentChannelBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setTitleBarTitle("添加支付渠道");
        mLlChannel = mBinding.llChannel;
        mTvChannel = mBinding.tvChannel;
        mBtnBound = mBinding.btnBound;
        mEtPhone = mBinding.etPhone;
        mEtSmsCode = mBinding.etSmsCode;
        mTvCountdown = mBinding.tvCountdown;

        // Two separate managers: the countdown view depends on the phone field alone, while the
        // bind button depends on both the phone and the SMS code fields.
        InputTextManager.with(getBaseActivity())
                .addView(mEtPhone)
                .setMain(mTvCountdown)
                .build();

        InputTextManager.with(getBaseActivity())
                .addView(mEtPhone)
                .addView(mEtSmsCode)
                .setMain(mBtnBound)
                .build();

        String[] data = new String[]{"储值钱包类型1", "储值钱包类型2", "储值钱包类型3", "储值钱包类型4"
                , "储值钱包类型5", "储值钱包类型6", "储值钱包类型7", "储值钱包类型8", "储值钱包类型9",
                "储值钱包类型10", "储值钱包类型11", "储值钱包类型12", "储值钱包类型13"};
        // The label starts on the first of the 13 types so a channel shows before any menu choice
        // is made.
        mTvChannel.setText(data[0]);
        mLlChannel.setOnClickListener(v -> {
            BottomMenu.show(data)
                    .setMessage("请选择储值钱包类型")
                    .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                        @Override
                        public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                            // The text of the tapped menu entry replaces the label; the index is
                            // not used.
                            mTvChannel.setText(text);
                            return false;
                        }
                    });
        });

        mBtnBound.setOnClickListener(v -> {

        });

        mTvCountdown.setOnClickListener(v -> {
            // The phone is trimmed before sending; the countdown starts only later, in
            // onSendSmsSuccess, so a request that does not succeed leaves it idle.
            mPresenter.sendSms(mEtPhone.getText().toString().trim());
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
        mPresenter = new AddPaymentChannelPresenter();
    }

    @Override
    public void onSendSmsSuccess() {
        // Guards against the callback arriving before initView has assigned the countdown view.
        if (mTvCountdown != null) {
            mTvCountdown.start();
        }
    }

    @Override
    public void onBoundSuccess() {

    }
}

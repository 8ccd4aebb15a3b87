/*
 * Shows the authorization screen for one payment channel, chosen by the integer "channel" extra,
 * and wires its agree and refuse buttons to match. initView reads the extra, builds the tappable
 * agreement text, then initEvent fills in the channel icon and name. For channels 0 and 1,
 * agreeing passes a string payChannel code ("8" or "7") to AuthorizationBankActivity for bank
 * signing. For channel 2, agreeing calls the wallet-opening API directly. In each handled case,
 * refusing just closes the screen.
 */
package com.lorderen.app.maas.guiyang.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityAuthorizationBinding;
import com.lorderen.app.maas.guiyang.h5.H5Activity;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.ui.CommonResultActivity;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

/**
 * 授权|开通钱包
 */
public class AuthorizationActivity extends BaseMVCActivity {
    /**
     * Set only in getViewBinding, and getTitleBar and every view access read it, so they rely on
     * that inflation having run first.
     */
    private ActivityAuthorizationBinding mBinding;
   //0:贵州银行 1:贵阳银行 2:储值账户
    private int channel;

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityAuthorizationBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle("授权");
        // A missing extra falls back to 2, the stored-value account, so the screen opens the
        // wallet directly unless a bank channel is requested.
        channel = getIntent().getIntExtra("channel", 2);
        initAgreement();
        initEvent();
    }

    @Override
    protected void initData() {

    }

    private void initEvent() {
        // Any value other than 0, 1 or 2 matches no case, leaving the layout defaults in place and
        // setting no click listener on either button.
        switch (channel){
            case 0:
                //贵州银行
                GlideApp.with(activity).load(R.mipmap.pay_channel_guizhou).into(mBinding.ivPayChannel);
                mBinding.tvPayChannel.setText("贵州银行");
                mBinding.btnAgree.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The bank screen switches on this string: "8" here and "7" for channel 1 pick
                    // its logo and go unchanged into its sign requests as payChannel.
                    bundle.putString("payChannel", "8");
                    ActivityUtils.startActivity(bundle,AuthorizationBankActivity.class);
                });
                mBinding.btnRefuse.setOnClickListener(v -> {
                    finish();
                });
                break;
            case 1:
                //贵阳银行
                GlideApp.with(activity).load(R.mipmap.pay_channel_guiyang).into(mBinding.ivPayChannel);
                mBinding.tvPayChannel.setText("贵阳银行");
                mBinding.btnAgree.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("payChannel", "7");
                    ActivityUtils.startActivity(bundle,AuthorizationBankActivity.class);
                });
                mBinding.btnRefuse.setOnClickListener(v -> {
                    finish();
                });
                break;
            case 2:
                //储值账户
                GlideApp.with(activity).load(R.mipmap.pay_channel_chuxu).into(mBinding.ivPayChannel);
                mBinding.tvPayChannel.setText("储值账户");
                mBinding.btnAgree.setOnClickListener(v -> {
                   // The stored-value account needs no bank details, so agreeing opens the wallet
                   // straight from this screen.
                   openWallet();
                });
                mBinding.btnRefuse.setOnClickListener(v -> {
                    finish();
                });
                break;
        }

    }

    private void initAgreement() {
        // setClickSpan applies to the piece appended just before it, so only the bracketed
        // agreement title is coloured and tappable, and tapping it opens H5Activity.
        SpanUtils.with(mBinding.tvAgreement)
                .append("同意")
                .append("《贵易行用户授权协议》")
                .setClickSpan(ColorUtils.getColor(R.color.primary_color), false, view -> {
                   H5Activity.start(getBaseActivity(), "https://m.baidu.com");
                }).create();
        // 设置高亮样式为透明
        mBinding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 钱包开通
     */
    private void openWallet() {
        // RxLife.toMain ties the request to this activity's lifecycle and delivers callbacks on
        // the main thread. On success the shared result page opens with type PAY_AUTHORIZATION and
        // this screen finishes. On failure the server message is toasted and the screen stays
        // open, so agree can be tapped again.
        HttpWrapper.getInstance().getApi_pay().openWallet()
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<String>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(String rsp) {
                        CommonResultActivity.start(activity, "PAY_AUTHORIZATION", true);
                        finish();
                    }

                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        showToast(errMsg);
                    }
                });
    }
}

/*
 * Shows one shared result screen for several flows, chosen by a type string and a success flag
 * passed in the launching Intent. One of the static start methods builds that Intent. initView
 * then reads the extras into fields, takes the views from the binding created in getViewBinding,
 * and calls updateUI. updateUI sets the icon, title, description and up to two buttons for that
 * type. On failure, most types show the caller's message, or an empty description when none was
 * passed, and the buttons go back to MainActivity, open a follow-up screen, or post an EventBus
 * event first.
 */
package com.lorderen.app.maas.guiyang.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityCommonResultBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.ui.travel.evaluation.TravelEvaluationActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.MyWalletActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.PaymentChannelActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class CommonResultActivity extends BaseMVCActivity {
    /**
     * Extra keys shared by the start methods and initView; both sides must use the same names or
     * the values read back as defaults.
     */
    private final static String INTENT_KEY_SUCCESS = "success";
    private final static String INTENT_KEY_TYPE = "type";
    private final static String INTENT_KEY_MSG = "msg";
    /**
     * Set once in initView from the Intent; updateUI only reads them.
     */
    private String mType;
    private boolean mIsSuccess;
    private String mMsg;

    private ActivityCommonResultBinding mBinding;
    private ImageView mIvIcon;
    private TextView mTvResultTitle;
    private TextView mTvResultDesc;

    private Button mBtnTop;
    private Button mBtnBottom;

    /**
     * Launches without a message, so on failure the description falls back to the empty default.
     */
    public static void start(Activity activity, String type, boolean isSuccess) {
        Intent intent = new Intent(activity, CommonResultActivity.class);
        intent.putExtra(INTENT_KEY_TYPE, type);
        intent.putExtra(INTENT_KEY_SUCCESS, isSuccess);
        activity.startActivity(intent);
    }

    /**
     * Same as the other start method but carries msg, which is shown as the description only on
     * failure and only when it is non-empty.
     */
    public static void start(Activity activity, String type, boolean isSuccess, String msg) {
        Intent intent = new Intent(activity, CommonResultActivity.class);
        intent.putExtra(INTENT_KEY_TYPE, type);
        intent.putExtra(INTENT_KEY_SUCCESS, isSuccess);
        intent.putExtra(INTENT_KEY_MSG, msg);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // mBinding is assigned here, so initView and getTitleBar rely on this method having run
        // before them.
        mBinding = ActivityCommonResultBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        mType = getIntent().getStringExtra(INTENT_KEY_TYPE);
        // A missing success extra reads as false, so the failure texts are shown.
        mIsSuccess = getIntent().getBooleanExtra(INTENT_KEY_SUCCESS, false);
        mMsg = getIntent().getStringExtra(INTENT_KEY_MSG);

        mIvIcon = mBinding.ivIcon;
        mTvResultTitle = mBinding.tvResultTitle;
        mTvResultDesc = mBinding.tvResultDesc;
        mBtnTop = mBinding.btnTop;
        mBtnBottom = mBinding.btnBottom;

        // updateUI needs both the fields and the view references set above, so it runs last.
        updateUI();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    /**
     * Each case fills the same five views; a view a case does not touch keeps whatever the layout
     * defines, and an unknown type falls to default and changes nothing. mType must be non-null,
     * because a switch on a null String throws NullPointerException. Every failure branch that
     * shows a message uses mMsg only when it is non-empty, so a null or "" msg leaves the
     * description blank.
     */
    private void updateUI() {
        final String defaultDesc = "";
        switch (mType) {
            case "REAL_NAME":
                mIvIcon.setImageResource(R.mipmap.ic_result_name_auth);
                if (mIsSuccess) {
                    mTvResultTitle.setText("实名认证成功");
                    mTvResultDesc.setText("签约支付渠道即可使用乘车码");
                } else {
                    mTvResultTitle.setText("实名认证失败");
                    mTvResultDesc.setText(!TextUtils.isEmpty(mMsg) ? mMsg : defaultDesc);
                }
                mBtnTop.setText(R.string.back_to_home);
                mBtnTop.setVisibility(View.VISIBLE);
                mBtnBottom.setVisibility(View.GONE);
                // finishToActivity closes the activities above MainActivity; the false argument
                // keeps MainActivity itself open, so the user lands back on home.
                mBtnTop.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false));
                break;
            case "REAL_NAME_RIDE_CODE":
                mIvIcon.setImageResource(R.mipmap.ic_result_name_auth);
                if (mIsSuccess) {
                    mTvResultTitle.setText("实名认证成功");
                    mTvResultDesc.setText("签约支付渠道即可使用乘车码");
                } else {
                    mTvResultTitle.setText("实名认证失败");
                    mTvResultDesc.setText(!TextUtils.isEmpty(mMsg) ? mMsg : defaultDesc);
                }
                mBtnTop.setText("立即签约");
                mBtnTop.setVisibility(View.VISIBLE);
                mBtnBottom.setText(R.string.back_to_home);
                mBtnBottom.setVisibility(View.VISIBLE);
                // Opens the payment channel screen on top of this one without finishing it.
                mBtnTop.setOnClickListener(v -> ActivityUtils.startActivity(PaymentChannelActivity.class));
                mBtnBottom.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false));
                break;
            case "TRAVEL_PAY":
                mIvIcon.setImageResource(R.mipmap.ic_result_name_auth);
                if (mIsSuccess) {
                    mTvResultTitle.setText("支付成功");
                    mTvResultDesc.setText("请按照出发时间前准备出行");
                } else {
                    mTvResultTitle.setText("支付失败");
                    mTvResultDesc.setText(!TextUtils.isEmpty(mMsg) ? mMsg : defaultDesc);
                }
                mBtnTop.setVisibility(View.VISIBLE);
                mBtnTop.setText("查看行程");
                mBtnBottom.setVisibility(View.VISIBLE);
                mBtnBottom.setText(R.string.back_to_home);
                mBtnTop.setOnClickListener(v -> {
                });
                mBtnBottom.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false));
                break;
            case "TRAVEL_EVALUATION":
                mIvIcon.setImageResource(R.mipmap.ic_result_name_auth);
                if (mIsSuccess) {
                    mTvResultTitle.setText("评价成功");
                    mTvResultDesc.setText("感谢您的宝贵意见，我们将不断提升服务质量~");
                } else {
                    mTvResultTitle.setText("评价失败");
                    mTvResultDesc.setText(!TextUtils.isEmpty(mMsg) ? mMsg : defaultDesc);
                }
                mBtnTop.setVisibility(View.VISIBLE);
                mBtnTop.setText("查看评价");
                mBtnBottom.setVisibility(View.VISIBLE);
                mBtnBottom.setText(R.string.back_to_home);
                mBtnTop.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("readonly", true);
                    ActivityUtils.startActivity(bundle, TravelEvaluationActivity.class);
                });
                mBtnBottom.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false));
                break;
            case "PAY_AUTHORIZATION":
                mIvIcon.setImageResource(R.mipmap.ic_result_name_auth);
                if (mIsSuccess) {
                    mTvResultTitle.setText("开通成功");
                    mTvResultDesc.setText("充值后即可使用乘车码乘车");
                    mBtnTop.setText("去充值");
                    mBtnTop.setVisibility(View.VISIBLE);
                } else {
                    mTvResultTitle.setText("开通失败");
                    mTvResultDesc.setText(!TextUtils.isEmpty(mMsg) ? mMsg : defaultDesc);
                    // On failure only the back-to-home button remains; the top listener set below
                    // is still attached, but the button is hidden.
                    mBtnTop.setVisibility(View.GONE);
                }
                mBtnBottom.setText(R.string.back_to_home);
                mBtnBottom.setVisibility(View.VISIBLE);
                mBtnTop.setOnClickListener(v -> ActivityUtils.startActivity(MyWalletActivity.class));
                mBtnBottom.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false));
                break;
            case "WALLET_PAY":
                mIvIcon.setImageResource(R.mipmap.ic_result_name_auth);
                if (mIsSuccess) {
                    mTvResultTitle.setText("钱包充值成功");
                    mTvResultDesc.setText("您可以刷码乘车了");
                } else {
                    mTvResultTitle.setText("钱包充值失败");
                    mTvResultDesc.setText(!TextUtils.isEmpty(mMsg) ? mMsg : defaultDesc);
                }
                mBtnTop.setText("去乘车");
                mBtnTop.setVisibility(View.VISIBLE);
                mBtnBottom.setText(R.string.back_to_home);
                mBtnBottom.setVisibility(View.VISIBLE);
                mBtnTop.setOnClickListener(v -> {
                    // AuthSuccess is posted to EventBus subscribers before unwinding to
                    // MainActivity.
                    EventBus.getDefault().post(new EventMessage.AuthSuccess());
                    ActivityUtils.finishToActivity(MainActivity.class, false);
                });
                mBtnBottom.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false));
                break;
            case "BOUND_PHYSICAL_CARD":
                // This type ignores mIsSuccess and always shows the submitted-and-awaiting-review
                // text.
                mIvIcon.setImageResource(R.mipmap.ic_result_bound_physical_card);
                mTvResultTitle.setText("提交成功");
                mTvResultDesc.setText("请等待审核");
                mBtnTop.setText("完成");
                mBtnTop.setVisibility(View.VISIBLE);
                mBtnBottom.setText(R.string.back_to_home);
                mBtnBottom.setVisibility(View.VISIBLE);
                mBtnTop.setOnClickListener(v -> {
                    // Unlike the home button, this finishes only this screen, after posting
                    // BoundPhysicalCardSuccess to subscribers.
                    EventBus.getDefault().post(new EventMessage.BoundPhysicalCardSuccess());
                    finish();
                });
                mBtnBottom.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false));
                break;
            case "SIGN_BANK_CARD_SUCCESS":
                mIvIcon.setImageResource(R.mipmap.ic_result_bound_physical_card);
                if (mIsSuccess) {
                    mTvResultTitle.setText("签约成功");
                    mTvResultDesc.setText("您可以刷码乘车了");
                    mBtnTop.setText("去乘车");
                    mBtnTop.setVisibility(View.VISIBLE);
                    // The top listener is attached only on success; on failure the button is
                    // hidden instead.
                    mBtnTop.setOnClickListener(v -> {
                        EventBus.getDefault().post(new EventMessage.AuthSuccess());
                        ActivityUtils.finishToActivity(MainActivity.class, false);
                    });
                } else {
                    mTvResultTitle.setText("签约失败");
                    mTvResultDesc.setText(!TextUtils.isEmpty(mMsg) ? mMsg : defaultDesc);
                    mBtnTop.setVisibility(View.GONE);
                }
                mBtnBottom.setText(R.string.back_to_home);
                mBtnBottom.setVisibility(View.VISIBLE);
                mBtnBottom.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false));
                break;
            default:
                break;
        }
    }
}

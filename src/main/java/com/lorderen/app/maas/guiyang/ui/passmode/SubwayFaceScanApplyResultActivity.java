/*
 * Displays the outcome of a face-payment application, driven by a boolean in the launch intent.
 * start writes the flag, initView reads it, caches the views and calls updateUI, which sets the
 * texts and wires the two buttons. The top button only closes this page, while the bottom one
 * unwinds the task back to MainActivity.
 */
package com.lorderen.app.maas.guiyang.ui.passmode;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivitySubwayFaceScanApplyResultBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.bar.TitleBar;

public class SubwayFaceScanApplyResultActivity extends BaseMVCActivity {

    /**
     * Extra key shared by start and initView.
     */
    private static final String INTENT_KEY_SUCCESS = "success";

    private ActivitySubwayFaceScanApplyResultBinding mBinding;

    private boolean mIsSuccess;

    private ImageView mIvIcon;
    private TextView mTvResultTitle;
    private TextView mTvResultDesc;
    private Button mBtnTop;
    private Button mBtnBottom;

    /**
     * 启动本页面
     *
     * @param activity 上下文
     * @param success  是否申请成功
     */
    public static void start(Activity activity, boolean success) {
        // Launching through this helper keeps the extra's key and type matched to what initView
        // reads.
        Intent intent = new Intent(activity, SubwayFaceScanApplyResultActivity.class);
        intent.putExtra(INTENT_KEY_SUCCESS, success);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = ActivitySubwayFaceScanApplyResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // A missing extra defaults to false, which shows the failure texts.
        mIsSuccess = getIntent().getBooleanExtra(INTENT_KEY_SUCCESS, false);
        mIvIcon = mBinding.ivIcon;
        mTvResultTitle = mBinding.tvResultTitle;
        mTvResultDesc = mBinding.tvResultDesc;
        mBtnTop = mBinding.btnTop;
        mBtnBottom = mBinding.btnBottom;
        updateUI();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void updateUI() {
        if (mIsSuccess) {
            mTvResultTitle.setText("申请成功");
            // Builds a two-line description, split by appendLine.
            SpanUtils.with(mTvResultDesc)
                    .append("请本人持身份证前往地铁站").appendLine()
                    .append("在此终端上验证开通刷脸支付")
                    .create();
        } else {
            mTvResultTitle.setText("支付失败");
            // Clears the description so the failure state shows only the title.
            mTvResultDesc.setText("");
        }

        mBtnTop.setOnClickListener(v -> {
            // Returns to the page that launched this one, such as the apply page.
            finish();
        });

        mBtnBottom.setOnClickListener(v -> {
            // Finishes every activity above MainActivity and keeps MainActivity itself, because
            // the second argument is false.
            ActivityUtils.finishToActivity(MainActivity.class, false);
        });
    }
}

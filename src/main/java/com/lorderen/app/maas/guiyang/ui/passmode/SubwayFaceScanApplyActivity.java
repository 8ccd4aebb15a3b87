/*
 * Shows the face-payment enrollment page with an agreement checkbox. The activate button will not
 * continue until the box is checked, then opens the result page in its success state; no request
 * is sent from this page.
 */
package com.lorderen.app.maas.guiyang.ui.passmode;

import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivitySubwayFaceScanApplyBinding;
import com.lorderen.app.maas.guiyang.h5.H5Activity;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.bar.TitleBar;

public class SubwayFaceScanApplyActivity extends BaseMVCActivity {

    private ActivitySubwayFaceScanApplyBinding mBinding;

    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = ActivitySubwayFaceScanApplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setLeftTitle("地铁刷脸支付");
        initAgreement();

        // Tapping anywhere on the agreement sentence toggles the checkbox, so the whole sentence
        // acts as its label.
        mBinding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.cbAgree.setChecked(!mBinding.cbAgree.isChecked());
            }
        });

        mBinding.btnActivate.setOnClickListener(v -> {
            if (!mBinding.cbAgree.isChecked()) {
                showToast("请先勾选用户协议");
                return;
            }
            // Passes true unconditionally, so the result page always opens in the success state.
            SubwayFaceScanApplyResultActivity.start(activity, true);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    /**
     * Builds the agreement sentence with two clickable spans, each opening an H5Activity page.
     */
    private void initAgreement() {
        SpanUtils.with(mBinding.tvAgreement)
                .append("我已阅读并同意")
                .append("《服务协议》").setClickSpan(ColorUtils.getColor(R.color.primary_color), false, v -> {
                    H5Activity.start(getBaseActivity(), "https://m.baidu.com");
                })
                .append("和")
                .append("《隐私政策》").setClickSpan(ColorUtils.getColor(R.color.primary_color), false, v -> {
                    H5Activity.start(getBaseActivity(), "https://m.baidu.com");
                })
                .create();
        // Clears the highlight tint that a tapped span would otherwise leave behind.
        mBinding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }
}

/*
 * Shows a fixed success message after an invoice is submitted and offers a button that returns to
 * MainActivity.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivitySubmitInvoiceResultBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;

/**
 * 提交发票结果
 */
public class SubmitInvoiceResultActivity extends BaseMVCActivity {

    private ActivitySubmitInvoiceResultBinding mBinding;
    private ImageView mIvSubmitResultIcon;
    private TextView mTvSubmitResultTitle;
    private TextView mTvSubmitResultSubTitle;
    private Button mBtnCheckProgress;
    private Button mBtnBackHome;

    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = ActivitySubmitInvoiceResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mIvSubmitResultIcon = mBinding.ivSubmitResultIcon;
        mTvSubmitResultTitle = mBinding.tvSubmitResultTitle;
        mTvSubmitResultSubTitle = mBinding.tvSubmitResultSubTitle;
        mBtnCheckProgress = mBinding.btnCheckProgress;
        mBtnBackHome = mBinding.btnBackHome;
        // The title and subtitle are set to these texts every time, and the icon stays as the
        // layout defines it.
        mTvSubmitResultTitle.setText("电子发票提交成功");
        mTvSubmitResultSubTitle.setText("请关注邮箱接收动态");
        mBtnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With false, every activity above MainActivity is finished and MainActivity
                // itself is kept.
                ActivityUtils.finishToActivity(MainActivity.class,false);
            }
        });
        mBtnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishToActivity(MainActivity.class, false);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        // Supplies the included title bar to the base class.
        return this.mBinding.includeTitleBar.titleBar;
    }

}

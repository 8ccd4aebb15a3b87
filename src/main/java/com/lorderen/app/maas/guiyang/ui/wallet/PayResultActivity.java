/*
 * Fixed recharge-result screen that always shows the success title and subtitle, whatever opened
 * it, and whose confirm button takes the user back to MainActivity.
 */
package com.lorderen.app.maas.guiyang.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityPayResultBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseMVCActivity {

    private ActivityPayResultBinding mBinding;
    private ImageView mIvPayResult;

    private TextView mTvPayResultTitle;

    private TextView mTvPayResultSubTitle;

    private Button mBtnConfirm;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityPayResultBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {

        setLeftTitle("充值结果");

        // Caches binding views in fields; they are only used inside initView.
        mIvPayResult = mBinding.ivPayResult;
        mTvPayResultTitle = mBinding.tvPayResultTitle;
        mTvPayResultSubTitle = mBinding.tvPayResultSubTitle;
        mBtnConfirm = mBinding.btnConfirm;

        mTvPayResultTitle.setText("钱包充值成功");
        mTvPayResultSubTitle.setText("您可以刷码乘车了");

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes every activity above MainActivity on the back stack; false keeps
                // MainActivity itself open.
                ActivityUtils.finishToActivity(MainActivity.class, false);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }
}

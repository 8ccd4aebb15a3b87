/*
 * Shows the "account cancelling" status page on the shared title-bar layout, with a fixed page
 * name and a fixed withdrawal-window message. It loads no data.
 */
package com.lorderen.app.maas.guiyang.ui.setting;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityAccountCancelEndBinding;
import com.hjq.bar.TitleBar;

/**
 * 账号注销中
 */
public class AccountCancelEndActivity extends BaseMVCActivity {

    private ActivityAccountCancelEndBinding mBinding;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityAccountCancelEndBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle("");
        mBinding.tvPageName.setText("账号注销中");
        // The remaining time is a constant string and is not computed from any deadline.
        mBinding.tvSubName.setText("您可在6天13小时20分内撤回注销申请");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }
}

/*
 * Account info screen whose rows lead to identity checks. The phone and password rows both open
 * IdentityAuthActivity and differ only in the "type" extra they pass, while the logout row only
 * shows a toast. initView wires all three listeners once.
 */
package com.lorderen.app.maas.guiyang.ui.setting;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityAccountInfoBinding;
import com.lorderen.app.maas.guiyang.ui.login.IdentityAuthActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;

public class AccountInfoActivity extends BaseMVCActivity {

    private ActivityAccountInfoBinding mBinding;


    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityAccountInfoBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle(getString(R.string.account_info));
        initClick();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initClick() {
        mBinding.viewPhone.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The "type" string is the only thing that tells the opened screen which of the two
            // entries started it.
            bundle.putString("type", "CHANGE_MOBILE");
            ActivityUtils.startActivity(bundle, IdentityAuthActivity.class);
        });
        mBinding.viewPassword.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "CHANGE_PWD");
            ActivityUtils.startActivity(bundle, IdentityAuthActivity.class);
        });
        mBinding.tvLogout.setOnClickListener(v -> {
            // Pressing this only shows a toast; no logout is performed from this screen.
            showToast("开发中，敬请期待");
        });
    }

}

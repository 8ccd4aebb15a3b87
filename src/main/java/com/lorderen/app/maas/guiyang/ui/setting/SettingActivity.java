/*
 * Presents the settings menu, where each row either opens another screen or shows a toast. The
 * logout entry is shown only when UserUtil reports a login. Logout goes through a confirmation
 * dialog whose confirm button clears the stored user, broadcasts a Logout event and trims the
 * activity stack before opening LoginActivity.
 */
package com.lorderen.app.maas.guiyang.ui.setting;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivitySettingBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.ui.about.AboutActivity;
import com.lorderen.app.maas.guiyang.ui.login.LoginActivity;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页
 */
public class SettingActivity extends BaseMVCActivity {
    private ActivitySettingBinding mBinding;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle("设置");
        initClick();
        // Set here from UserUtil.isLogin(); nothing else in this class changes the logout entry's
        // visibility.
        mBinding.tvLogout.setVisibility(UserUtil.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initClick() {
        mBinding.viewAccountInfo.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(this, AccountInfoActivity.class)));
        mBinding.viewProtocol.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(this, AgreementListActivity.class)));
        mBinding.viewUseHelp.setOnClickListener(v -> {
            showToast("使用帮助");
        });
        mBinding.viewCheckUpdate.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(this, CheckUpdateActivity.class)));
        mBinding.viewAboutUs.setOnClickListener(v -> ActivityUtils.startActivity(AboutActivity.class));
        mBinding.tvLogout.setOnClickListener(v -> showMessageDialog(null,
                StringUtils.getString(R.string.confirm_logout_tips),
                "确定",
                new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // The session is cleared and Logout is posted before the stack is trimmed.
                        // finishOtherActivities keeps only MainActivity, and LoginActivity then
                        // opens above it.
                        UserUtil.clear();
                        EventBus.getDefault().post(new EventMessage.Logout());
                        ActivityUtils.finishOtherActivities(MainActivity.class);
                        ActivityUtils.startActivity(LoginActivity.class);
                        // Both buttons return false and do not hold the dialog open. The cancel
                        // button does nothing else.
                        return false;
                    }
                }, "取消", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                }));
    }
}

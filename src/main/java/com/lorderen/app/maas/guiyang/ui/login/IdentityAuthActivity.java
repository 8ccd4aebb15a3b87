/*
 * Lets the user choose how to verify identity, by password or by SMS, for an action named by the
 * string extra "type". The type defaults to LOGIN when absent or empty. It is forwarded unchanged,
 * together with the phone from UserUtil, to LoginPwdActivity or LoginSmsActivity, so the next
 * screen receives the same action type.
 */
package com.lorderen.app.maas.guiyang.ui.login;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityIdentityAuthBinding;
import com.lorderen.app.maas.guiyang.utils.CommonUtil;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

public class IdentityAuthActivity extends BaseMVCActivity {

    private ActivityIdentityAuthBinding mBinding;
    private TextView authTypeTv;
    private String type;

    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = ActivityIdentityAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            type = "LOGIN";
        }
        authTypeTv = mBinding.authTypeTv;
        // The SMS option's subtitle formats the stored phone, passed through
        // CommonUtil.encryptPhone, into the sms_phone_tip string.
        mBinding.phoneAuthView.setSubTitleText(StringUtils.getString(R.string.sms_phone_tip, CommonUtil.encryptPhone(UserUtil.getPhoneNo())));
        // Only CHANGE_PWD, CHANGE_MOBILE and CANCEL set the heading, each by inserting a fixed
        // action label into authentication_tip. LOGIN or any other value leaves authTypeTv with
        // the text from its layout.
        if (TextUtils.equals("CHANGE_PWD", type)) {
            authTypeTv.setText(String.format(getString(R.string.authentication_tip), "修改密码"));
        } else if (TextUtils.equals("CHANGE_MOBILE", type)) {
            authTypeTv.setText(String.format(getString(R.string.authentication_tip), "修改手机号"));
        } else if (TextUtils.equals("CANCEL", type)) {
            authTypeTv.setText(String.format(getString(R.string.authentication_tip), "注销账号"));
        }

        mBinding.pwdAuthView.setOnClickListener(v -> LoginPwdActivity.start(this, UserUtil.getPhoneNo(), type));
        mBinding.phoneAuthView.setOnClickListener(v -> LoginSmsActivity.start(this, UserUtil.getPhoneNo(), type));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

}

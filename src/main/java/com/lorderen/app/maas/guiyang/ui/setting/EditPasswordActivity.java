/*
 * Lets a user set a new password using two password fields with show/hide toggles, an agreement
 * checkbox under a styled link line, and a commit button. initView reads the accessKey extra,
 * wires the click and toggle listeners, and links both fields to btnCommit through
 * InputTextManager. initData builds the agreement text and widens the checkbox's touch area. On
 * commit, updateMobile packs accessKey, the AES-encrypted password and the current uid into a
 * ModifyUserInfoReq. A successful reply clears the stored user, posts a Logout event and opens
 * MainActivity.
 */
package com.lorderen.app.maas.guiyang.ui.setting;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.Common;
import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityEditPasswordBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.response.ModifyUserInfoReq;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.AesUtil;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.lorderen.app.maas.guiyang.utils.Utils;
import com.lorderen.app.maas.guiyang.widget.manager.InputTextManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

public class EditPasswordActivity extends BaseMVCActivity {
    private ActivityEditPasswordBinding mBinding;
    /**
     * Read from the launching Intent under "accessKey". It is null when the extra is missing and
     * is copied into the request unchanged.
     */
    private String accessKey;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityEditPasswordBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        accessKey = getIntent().getStringExtra("accessKey");
        setLeftTitle(getString(R.string.edit_password_txt));
        initClick();
        InputTextManager.with(getBaseActivity())
                .addView(mBinding.etPsw1)
                .addView(mBinding.etPsw2)
                .setListener(new InputTextManager.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextManager manager) {
                        // A field counts as filled only when its trimmed text is non-empty, so
                        // spaces alone fail. This result is handed to InputTextManager, which has
                        // btnCommit as its main view.
                        return !TextUtils.isEmpty(mBinding.etPsw1.getText().toString().trim()) && !TextUtils.isEmpty(mBinding.etPsw2.getText().toString().trim());
                    }
                })
                .setMain(mBinding.btnCommit)
                .build();
    }

    @Override
    protected void initData() {
        String a = "我已阅读并同意";
        String b = "《服务协议》";
        String c = "《隐私政策》";
        // The three parts form one 19-character string: a has 7 characters and b and c have 6
        // each. The colour span therefore covers 7–19, the first link 7–13 and the second link
        // 13–19.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(a + b + c);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)), a.length(), (a + b + c).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showToast(b);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Underlining is switched off, so the links show only as coloured text.
                ds.setUnderlineText(false);
            }
        }, a.length(), (a + b).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showToast(c);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, (a + b).length(), (a + b + c).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpans receive taps only with LinkMovementMethod set. The transparent highlight
        // stops a pressed link from flashing a selection background.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        mBinding.tvAgreement.setText(spannableStringBuilder);
        expandTouchArea(mBinding.cbAgree, "20");
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initClick() {
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure: the agreement must be
                // ticked, the first trimmed password must pass Utils.checkPwd, and both trimmed
                // fields must be equal. Only then is the request sent.
                if (!mBinding.cbAgree.isChecked()) {
                    showToast("请先勾选用户协议");
                    return;
                }
                if (!Utils.checkPwd(mBinding.etPsw1.getText().toString().trim())) {
                    showToast(StringUtils.getString(R.string.pwd_tip));
                    return;
                }
                if (!TextUtils.equals(mBinding.etPsw1.getText().toString().trim(), mBinding.etPsw2.getText().toString().trim())) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                updateMobile();
            }
        });
        //设置密码是否可见
        mBinding.cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // A checked box shows plain text and an unchecked one masks it. This listener
                // changes etPsw1 only; cbPassword2 does the same for etPsw2.
                if (checked) {
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    mBinding.etPsw1.setTransformationMethod(method);
                }
                else {
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    mBinding.etPsw1.setTransformationMethod(method);
                }
                // Swapping the transformation method can move the cursor, so it is placed back
                // after the last character.
                int index = mBinding.etPsw1.getText().toString().length();
                mBinding.etPsw1.setSelection(index);
            }
        });
        //设置密码是否可见
        mBinding.cbPassword2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    mBinding.etPsw2.setTransformationMethod(method);
                }
                else {
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    mBinding.etPsw2.setTransformationMethod(method);
                }
                int index = mBinding.etPsw2.getText().toString().length();
                mBinding.etPsw2.setSelection(index);
            }
        });
    }

    /**
     * Enlarges the view's touch area by expandTouchWidth dp on every side through a TouchDelegate
     * on its parent. The work is posted 100 ms later so the view has a laid-out hit rect in parent
     * coordinates. For example, "20" at density 3 gives 60 px, turning a 100×100 px hit rect into
     * 220×220.
     */
    private void expandTouchArea(final View view, final String expandTouchWidth) {
        view.postDelayed(new Runnable() {
            public void run() {
                Rect r = new Rect();
                view.getHitRect(r);
                float parseFloat = Float.parseFloat(expandTouchWidth);
                int extraPadding = SizeUtils.dp2px(parseFloat);
                r.left -= extraPadding;
                r.top -= extraPadding;
                r.right += extraPadding;
                r.bottom += extraPadding;
                TouchDelegate mTouchDelegate = new TouchDelegate(r, view);
                ViewParent mParent = view.getParent();
                // A parent holds one TouchDelegate, so this replaces any delegate the parent
                // already had. Nothing is set when the parent is not a ViewGroup.
                if (mParent instanceof ViewGroup) {
                    ((ViewGroup)mParent).setTouchDelegate(mTouchDelegate);
                }

            }
        }, 100L);
    }

    private void updateMobile() {
        // The request carries the Intent's accessKey, the scene "CHANGE_PWD", the trimmed first
        // password encrypted with Common.AESKey, and the current user's uid with osType fixed to
        // "Android".
        ModifyUserInfoReq req = new ModifyUserInfoReq();
        req.accessKey = accessKey;
        req.scene = "CHANGE_PWD";
        req.password = AesUtil.encrypt(Common.AESKey, mBinding.etPsw1.getText().toString().trim());
        req.userInfo = new ModifyUserInfoReq.UserInfoDTO();
        req.userInfo.osType = "Android";
        req.userInfo.uid = UserUtil.getUserInfo().uid;

        // RxLife.toMain binds the call to this activity's lifecycle and delivers the result on the
        // main thread. Only httpSuccess is overridden here.
        HttpWrapper.getInstance().getApi_user().updatePwd(req)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void httpSuccess(String data) {
                        showToast("修改密码成功");
                        // Success ends the local session: stored user data is cleared and a Logout
                        // event is posted before MainActivity starts.
                        UserUtil.clear();
                        EventBus.getDefault().post(new EventMessage.Logout());
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                });
    }
}

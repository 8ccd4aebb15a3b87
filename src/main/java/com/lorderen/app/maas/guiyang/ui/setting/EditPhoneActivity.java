/*
 * Lets a user change the bound mobile number by SMS code: they request a code for the typed
 * number, enter it, tick the agreement and commit. initView reads the accessKey extra and wires
 * the clicks. initData builds the agreement text, widens the checkbox's touch area and links the
 * phone and code fields to btnCommit through InputTextManager. sendSms and updateMobile both
 * encrypt the phone number with Common.AESKey before sending. A successful update clears the
 * stored user, posts a Logout event and opens MainActivity.
 */
package com.lorderen.app.maas.guiyang.ui.setting;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.Common;
import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityEditPhoneBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.response.ModifyUserInfoReq;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.AesUtil;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.lorderen.app.maas.guiyang.widget.manager.InputTextManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

public class EditPhoneActivity extends BaseMVCActivity {

    private ActivityEditPhoneBinding mBinding;
    private String accessKey;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityEditPhoneBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        accessKey = getIntent().getStringExtra("accessKey");
        setLeftTitle(getString(R.string.edit_phone_num_txt));
        initClick();
    }

    @Override
    protected void initData() {
        String a = "我已阅读并同意";
        String b = "《服务协议》";
        String c = "《隐私政策》";
        // The spans match the password screen's: a is 7 characters and b and c are 6 each, giving
        // colour over 7–19 and links over 7–13 and 13–19.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(a + b + c);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)), a.length(), (a + b + c).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showToast(b);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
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
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        mBinding.tvAgreement.setText(spannableStringBuilder);
        expandTouchArea(mBinding.cbAgree, "20");
        InputTextManager.with(getBaseActivity())
                .addView(mBinding.etPhone)
                .addView(mBinding.etSmsCode)
                .setListener(new InputTextManager.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextManager manager) {
                        // The trimmed phone must match RegexUtils' exact mobile pattern. The
                        // code's length is measured untrimmed and must be exactly 6, so
                        // surrounding spaces count toward the six.
                        return RegexUtils.isMobileExact(mBinding.etPhone.getText().toString().trim()) && mBinding.etSmsCode.getText().length() == 6;
                    }
                })
                .setMain(mBinding.btnCommit)
                .build();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initClick() {
        // The number is validated before any request, so an invalid one only shows a toast and
        // nothing is sent.
        mBinding.tvCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mBinding.etPhone.getText().toString().trim();
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                sendSms(phone);
            }
        });
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit itself checks only the agreement box. The phone format and code length
                // are tested in the InputTextManager listener set up in initData.
                if (!mBinding.cbAgree.isChecked()) {
                    showToast("请先勾选用户协议");
                    return;
                }
                updateMobile(mBinding.etSmsCode.getText().toString().trim());
            }
        });
    }

    private void sendSms(String phone) {
        // The number is encrypted before it leaves the device and is sent with the scene
        // "CHANGE_MOBILE", the same scene updateMobile uses.
        String encrypt = AesUtil.encrypt(Common.AESKey, phone);
        HttpWrapper.getInstance().getApi_user().sendSms(encrypt, "", "CHANGE_MOBILE")
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void httpSuccess(String rsp) {
                        // The countdown starts only after the request succeeds, so a failed send
                        // leaves tvCountdown unstarted.
                        mBinding.tvCountdown.start();
                    }
                });
    }

    /**
     * Enlarges the view's touch area by expandTouchWidth dp per side through a TouchDelegate set
     * on its parent. It runs 100 ms after posting so the view has a laid-out hit rect. For
     * example, "20" at density 2 adds 40 px to each edge.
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
                if (mParent instanceof ViewGroup) {
                    ((ViewGroup)mParent).setTouchDelegate(mTouchDelegate);
                }

            }
        }, 100L);
    }

    private void updateMobile(String code) {
        // Builds the request from the Intent's accessKey, the scene "CHANGE_MOBILE", the encrypted
        // trimmed phone number, the trimmed code and the current user's uid.
        ModifyUserInfoReq req = new ModifyUserInfoReq();
        req.accessKey = accessKey;
        req.scene = "CHANGE_MOBILE";
        req.mobile = AesUtil.encrypt(Common.AESKey, mBinding.etPhone.getText().toString().trim());
        req.vertifyCode = code;
        req.userInfo = new ModifyUserInfoReq.UserInfoDTO();
        req.userInfo.osType = "Android";
        req.userInfo.uid = UserUtil.getUserInfo().uid;

        // RxLife.toMain binds the call to this activity's lifecycle. On success the local session
        // ends before MainActivity opens.
        HttpWrapper.getInstance().getApi_user().updateMobile(req)
                .to(RxLife.toMain(this))
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void httpSuccess(String data) {
                        showToast("修改手机号成功");
                        UserUtil.clear();
                        EventBus.getDefault().post(new EventMessage.Logout());
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                });
    }
}

/*
 * Lets the user type a new nickname, sends it to the user service, and on success saves it locally
 * and hands it back to the launching screen as the activity result. getViewBinding must run first
 * because it stores the binding that initView and getTitleBar read. A tap on the confirm button
 * validates the text and calls submit. The success callback is the only place that updates local
 * state or finishes the screen.
 */
package com.lorderen.app.maas.guiyang.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityEditNicknameBinding;
import com.lorderen.app.maas.guiyang.model.response.ModifyUserInfoReq;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

/**
 * 编辑昵称
 */
public class EditNickNameActivity extends BaseMVCActivity {

    private ActivityEditNicknameBinding mBinding;

    @Override
    protected ViewBinding getViewBinding() {
        // Assigns the field as well as returning it, so initView and getTitleBar depend on this
        // having run first.
        return mBinding = ActivityEditNicknameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitleBarTitle("昵称修改");

        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the empty check, so input of only spaces is rejected
                // with a warning and never sent.
                String nickName = mBinding.edtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    showWarnToast("请输入昵称");
                    return;
                }
                submit(nickName);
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

    private void submit(final String nickName) {
        ModifyUserInfoReq req = new ModifyUserInfoReq();
        req.nickName = nickName;

        req.userInfo = new ModifyUserInfoReq.UserInfoDTO();
        req.userInfo.osType = "Android";
        // The uid comes from the stored user info, and osType is always the fixed string
        // "Android".
        req.userInfo.uid = UserUtil.getUserInfo().uid;
        // RxLife.toMain delivers the response on the main thread and ties the subscription to this
        // activity's lifecycle.
        HttpWrapper.getInstance().getApi_user().modifyUserInfo(req)
                .to(RxLife.toMain(EditNickNameActivity.this))
                .subscribe(new BaseObserver<String>(EditNickNameActivity.this) {
                    @Override
                    public void httpSuccess(String data) {
                        // Runs only on success: the local copy is updated first, then the name is
                        // returned under the key "nickName" with RESULT_OK, which UserInfoActivity
                        // reads in onActivityResult.
                        UserUtil.setNickName(nickName);

                        Intent intent = new Intent();
                        intent.putExtra("nickName", nickName);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
    }
}

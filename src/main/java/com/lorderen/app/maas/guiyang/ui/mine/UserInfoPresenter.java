/*
 * Sends profile changes through the setting and user services and, on success, writes the new
 * value into UserUtil and updates the view. Both requests deliver their results on the main
 * thread, tied to the view's activity lifecycle. The avatar path shows the local file directly,
 * while field changes trigger a full refreshView.
 */
package com.lorderen.app.maas.guiyang.ui.mine;

import android.widget.ImageView;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.request.UploadAvatarReq;
import com.lorderen.app.maas.guiyang.model.response.ModifyUserInfoReq;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.Base64Util;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.glide.GlideOption;
import com.rxjava.rxlife.RxLife;

import java.io.File;

/**
 * 个人信息维护接口类
 */
public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    @Override
    public void uploadAvatar(String path, ImageView ivAvatar) {
        UploadAvatarReq req = new UploadAvatarReq();
        // The image at path is Base64-encoded and prefixed with a PNG data-URI header before
        // sending.
        req.picBase64Str = "data:image/png;base64," + Base64Util.imageToBase64(path);
        HttpWrapper.getInstance().getApi_setting().uploadAvatar(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView, true) {
                    @Override
                    public void httpSuccess(String s) {
                        mView.showToast("上传头像成功");
                        // On success the local file is shown directly instead of fetched again,
                        // and the string returned by the server is saved as the avatar.
                        GlideApp.with(mView.getBaseActivity())
                                .load(new File(path))
                                .apply(GlideOption.opCircleCrop)
                                .into(ivAvatar);
                        UserUtil.setAvatar(s);
                    }
                });
    }

    @Override
    public void changeUserInfo(ModifyUserInfoReq req, int type) {
        HttpWrapper.getInstance().getApi_user().modifyUserInfo(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView, true) {
                    @Override
                    public void httpSuccess(String data) {
                        // Only codes 3 and 2 store a field; any other code stores nothing, but the
                        // view is still refreshed.
                        switch (type) {
                            case 3:
                                UserUtil.setBirthDay(req.birthday);
                                break;
                            case 2:
                                UserUtil.setSex(req.gender);
                                break;
                        }
                        mView.refreshView();
                    }
                });
    }
}

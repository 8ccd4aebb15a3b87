/*
 * Links the profile presenter, which uploads an avatar or sends a profile change tagged with a
 * type code, to the view, which it tells to redraw from stored data.
 */
package com.lorderen.app.maas.guiyang.ui.mine;

import android.widget.ImageView;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.response.ModifyUserInfoReq;

/**
 * 个人信息维护
 */
public interface UserInfoContract {
    interface Presenter extends AbstractPresenter<View> {
        void uploadAvatar(String path, ImageView ivAvatar);

        /**
         * type picks which field is saved on success: 2 for gender, 3 for birthday.
         */
        void changeUserInfo(ModifyUserInfoReq req, int type);
    }

    interface View extends AbstractView {
        void changeUserInfo(boolean isSuccess);

        void changeUserHead(boolean isSuccess);

        void refreshView();
    }
}

/*
 * Contract for the ride-code host screen. The presenter fetches user info, and the view receives
 * it in loadData, a failure message in loadError, or a QR code response in showQrCode.
 */
package com.lorderen.app.maas.guiyang.ui;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.response.UserInfoResponse;
import com.lorderen.app.maas.guiyang.model.response.UserQrcodeResponse;

public interface RideCodeMainContract {
    interface View extends AbstractView {
        void showQrCode(UserQrcodeResponse rsp);

        void loadData(UserInfoResponse rsp);

        void loadError(String errMsg);
    }

    interface Presenter extends AbstractPresenter<View> {

        void getUserInfo();
    }
}

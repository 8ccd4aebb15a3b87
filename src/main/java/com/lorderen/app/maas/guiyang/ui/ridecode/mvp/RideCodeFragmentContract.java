/*
 * Declares the MVP pair for the ride-code screen: the presenter fetches a QR code and the user
 * info, and hands each result back through the matching view callback.
 */
package com.lorderen.app.maas.guiyang.ui.ridecode.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.response.UserInfoResponse;

public interface RideCodeFragmentContract {
    
    interface View extends AbstractView {
        /**
         * Receives the qrcode string from the apply response.
         */
        void loadQrCode(String url);
        void loadData(UserInfoResponse data);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getQrCode();
        void getUserInfo();
    }
}

/*
 * Contract between the profile screen and its presenter. The presenter fetches user info and
 * payment channels, and calls loadData back once the user info is stored.
 */
package com.lorderen.app.maas.guiyang.ui;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface MineContract {

    interface View extends AbstractView {
        void loadData();
    }

    interface Presenter extends AbstractPresenter<View> {
        void getUserInfo();

        void getPayChannelList();
    }


}

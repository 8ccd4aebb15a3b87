/*
 * Pairs MainActivity and MainPresenter: the presenter fetches version info and the launch advert
 * booth list, and the view receives version info through loadVersionInfo.
 */
package com.lorderen.app.maas.guiyang;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.VersionInfo;
import com.lorderen.app.maas.guiyang.model.request.GetBoothRequest;

public interface MainContract {

    interface Presenter extends AbstractPresenter<View> {

        void getVersionInfo();

        void getBoothList(GetBoothRequest boothResourceReq);
    }

    interface View extends AbstractView {
        void loadVersionInfo(VersionInfo versionInfo);
    }
}

/*
 * Pairs the presenter and view interfaces used by TravelPresenter and TravelFragment; neither adds
 * members to its base.
 */
package com.lorderen.app.maas.guiyang.ui;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface TravelContract {
    interface Presenter extends AbstractPresenter<View> {

    }

    interface View extends AbstractView {
    }
}

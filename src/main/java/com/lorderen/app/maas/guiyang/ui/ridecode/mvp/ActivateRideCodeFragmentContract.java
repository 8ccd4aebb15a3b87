/*
 * Declares the MVP pair for the ride-code activation screen: the view adds nothing to the base
 * view, and the presenter exposes a single request.
 */
package com.lorderen.app.maas.guiyang.ui.ridecode.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface ActivateRideCodeFragmentContract {
    
    interface View extends AbstractView {
    }

    interface Presenter extends AbstractPresenter<ActivateRideCodeFragmentContract.View> {
        void userQrcodeOpen();
    }
}

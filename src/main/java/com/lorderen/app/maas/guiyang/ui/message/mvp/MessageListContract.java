/*
 * Pairs a presenter type with its view type on the shared base contracts, adding no methods of
 * their own.
 */
package com.lorderen.app.maas.guiyang.ui.message.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface MessageListContract {
    interface Presenter extends AbstractPresenter<View> {

    }

    interface View extends AbstractView {

    }
}

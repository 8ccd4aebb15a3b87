/*
 * Declares the message screen's view and presenter contract, adding nothing to the base view and
 * presenter types.
 */
package com.lorderen.app.maas.guiyang.ui;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface MessageContract {
    interface View extends AbstractView{

    }
    interface Presenter extends AbstractPresenter<View>{

    }
}

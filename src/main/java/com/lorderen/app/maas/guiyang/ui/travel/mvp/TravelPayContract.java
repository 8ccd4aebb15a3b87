/*
 * Contract for a payment step: an empty view and a presenter whose only call, toPay, takes the
 * order amount as a double.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

/**
 * 出行行程
 */
public interface TravelPayContract {

    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

        void toPay(double orderMoney);

    }

}

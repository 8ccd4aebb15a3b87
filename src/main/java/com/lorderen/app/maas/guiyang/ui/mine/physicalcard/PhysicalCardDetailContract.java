/*
 * Contract for the card detail screen. The presenter is asked for details by card id, and the view
 * is called back with a PhysicalCardBean.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.PhysicalCardBean;

public interface PhysicalCardDetailContract {
    interface View extends AbstractView {
        void onGetPhysicalCardDetailSuccess(PhysicalCardBean physicalCard);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getPhysicalCardDetail(String cardId);
    }
}

/*
 * Contract between the bind-card screen and its presenter. The presenter gets the full card number
 * and a local image path, and the view is only told about success.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface BoundPhysicalCardContract {
    interface View extends AbstractView {
        void onBoundPhysicalCardSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {
        void boundPhysicalCard(String cardNo,String img);
    }
}

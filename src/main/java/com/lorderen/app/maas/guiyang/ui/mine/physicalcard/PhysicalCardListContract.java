/*
 * Contract for the card list screen. The presenter loads the whole list without arguments, and the
 * view receives it in one callback, which may be null or empty.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.PhysicalCardBean;

import java.util.List;

public interface PhysicalCardListContract {
    interface View extends AbstractView {
        void onGetPhysicalCardListSuccess(List<PhysicalCardBean> list);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getPhysicalCardList();
    }
}

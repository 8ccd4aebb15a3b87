/*
 * Declares the route-detail view and presenter pair, whose only presenter action submits an
 * AddTravelReq.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.request.AddTravelReq;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;

public interface RoutePlanDetailContract {

    interface View extends AbstractView {
        /**
         * 获取当前Act
         *
         * @return
         */
        MapsActivity getAct();
    }

    /**
     * addTravel returns nothing; RoutePlanDetailPresenter reports the result with a toast and an
     * event.
     */
    interface Presenter extends AbstractPresenter<RoutePlanDetailContract.View> {

        /**
         * 加入行程
         *
         * @param addTravelReq
         */
        void addTravel(AddTravelReq addTravelReq);
    }

}

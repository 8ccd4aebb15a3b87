/*
 * Contract for a travel info list screen. The presenter loads a travel info list and a user remind
 * list with the same request type, and the view has one success method for each.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.request.TravelInfoListReq;
import com.lorderen.app.maas.guiyang.model.response.TravelInfoListResp;

public interface TravelInfoListContract {
    interface View extends AbstractView {
        /**
         * Failure hook shared by both loads.
         */
        void getInfoFail();

        void getTravelInfoListSuccess(TravelInfoListResp response);

        void getUserRemindListSuccess(TravelInfoListResp response);
    }

    interface Presenter extends AbstractPresenter<TravelInfoListContract.View> {
        void getTravelInfoList(TravelInfoListReq travelInfoListReq);

        void getUserRemindList(TravelInfoListReq travelInfoListReq);
    }
}

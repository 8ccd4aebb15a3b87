package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.InvoiceTravelBean;

import java.util.List;

/**
 * Pairs the travel record screen with its presenter. The presenter fetches one page of travel
 * records for a card, given a 1-based page index and a page size, and returns the list through the
 * view's success callback.
 */
public interface TravelRecordContract {

    /**
     * 视图class
     */
    interface View extends AbstractView {

        /**
         * @desc 获取行程列表接口调用成功
         */
        void onGetTravelListSuccess(List<InvoiceTravelBean> list);

    }

    /**
     * 逻辑class
     */
    interface Presenter extends AbstractPresenter<TravelRecordContract.View> {

        /**
         * @desc 获取行程列表
         */
        void getTravelList(int pageIndex, int pageSize, String cardId);

    }

}

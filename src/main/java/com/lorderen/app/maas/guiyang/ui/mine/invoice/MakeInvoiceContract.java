/*
 * Pairs a view callback that receives a page of trip rows with a presenter request that takes page
 * index, page size, travel way and payment channel.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.InvoiceTravelBean;

import java.util.List;

/**
 * 开具发票
 */
public interface MakeInvoiceContract {
    interface View extends AbstractView{
        void onGetTravelListSuccess(List<InvoiceTravelBean> data);
    }
    interface Presenter extends AbstractPresenter<View>{
        /**
         * MakeInvoiceActivity passes pageSize as the second argument.
         */
        void getTravelList(int pageIndex,int pageNo,String way,String channel);
    }
}

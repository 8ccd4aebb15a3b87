/*
 * Builds a travel record list locally, with no network request, and hands it straight to the view.
 * Each month header item (type 0) is followed by that month's trip items (type 1). The adapter
 * relies on the type field to tell these two kinds of row apart.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.InvoiceTravelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程记录
 */
public class TravelRecordPresenter extends BasePresenter<TravelRecordContract.View> implements TravelRecordContract.Presenter {

    @Override
    public void getTravelList(int pageIndex, int pageSize, String cardId) {

        List<InvoiceTravelBean> list = new ArrayList<>();

        // The list has five groups, each a header followed by three trips, so 5 × (1 + 3) = 20
        // items.
        for (int i = 0; i < 5; i++) {

            InvoiceTravelBean monthConsume = new InvoiceTravelBean();
            monthConsume.type = 0;
            monthConsume.amount = "19.00";
            monthConsume.month = "2022年11月";
            list.add(monthConsume);

            for (int j = 0; j < 3; j++) {
                InvoiceTravelBean invoiceTravelBean = new InvoiceTravelBean();
                invoiceTravelBean.type = 1;
                invoiceTravelBean.startStage = "河滨公园站";
                invoiceTravelBean.endStage = "兴筑路站";
                invoiceTravelBean.startTime = "11:00";
                invoiceTravelBean.endTime = "12:00";
                invoiceTravelBean.way = "贵阳地铁";
                invoiceTravelBean.amount = "4.50";
                invoiceTravelBean.paymentChannel = "一卡通支付";

                list.add(invoiceTravelBean);
            }
        }

        // The view callback runs synchronously, before getTravelList returns.
        mView.onGetTravelListSuccess(list);
    }
}

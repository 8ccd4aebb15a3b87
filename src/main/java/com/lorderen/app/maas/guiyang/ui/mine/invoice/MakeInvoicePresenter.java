/*
 * Answers every trip-list request with the same generated list and passes it straight to the view,
 * whatever the arguments.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.InvoiceTravelBean;

import java.util.ArrayList;
import java.util.List;

public class MakeInvoicePresenter extends BasePresenter<MakeInvoiceContract.View> implements MakeInvoiceContract.Presenter{
    @Override
    public void getTravelList(int pageIndex, int pageNo, String way, String channel) {
        // Each call builds 20 rows: 5 month headers of type 0, each followed by 3 type-1 trips at
        // 4.50. Selecting all therefore gives 15 trips totalling 67.50.
        List<InvoiceTravelBean> data = new ArrayList<>();
        InvoiceTravelBean bean;
        for (int i = 0; i < 5; i++) {
            bean = new InvoiceTravelBean();
            bean.type = 0;
            bean.month = "2022年11月";
            data.add(bean);
            // The trips come right after their header, so each month's trips appear beneath it in
            // the list.
            for (int j = 0; j < 3; j++) {
                bean = new InvoiceTravelBean();
                bean.type = 1;
                bean.startStage = "河滨公园站";
                bean.endStage = "兴筑路站";
                bean.startTime = "11:00";
                bean.endTime = "12:00";
                bean.way = "贵阳地铁";
                bean.amount = "4.50";
                bean.paymentChannel = "一卡通支付";
                data.add(bean);
            }
        }
        ((MakeInvoiceContract.View) mView).onGetTravelListSuccess(data);
    }
}

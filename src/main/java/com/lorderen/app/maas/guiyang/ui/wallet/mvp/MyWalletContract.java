/*
 * Declares the two sides of the wallet screen's MVP pair: the presenter starts payment, top-up,
 * wallet and result requests, and the view receives an order id for the pay-result dialog, wallet
 * data and a top-up query result.
 */
package com.lorderen.app.maas.guiyang.ui.wallet.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.model.WalletInfo;
import com.lorderen.app.maas.guiyang.model.request.RechargeApplyRequest;

public interface MyWalletContract {

    interface View extends AbstractView {

        void showPayResultDialog(String orderId);

        void loadWalletInfo(WalletInfo info);

        void loadRechargeResult(String result);
    }

    interface Presenter extends AbstractPresenter<View> {

        /**
         * totalPay is in yuan; the presenter converts it to fen before sending.
         */
        void toPay(double totalPay);

        /**
         * 充值申请
         * @param request
         */
        void rechargeApply(RechargeApplyRequest request);

        void walletInfo();

        void rechargeApplyQuery(String orderId);
    }
}

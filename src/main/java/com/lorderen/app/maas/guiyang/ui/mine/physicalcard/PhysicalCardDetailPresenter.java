/*
 * Answers every detail request by calling the view back at once with null. No request is made, and
 * the view redraws from its own card data.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;

public class PhysicalCardDetailPresenter extends BasePresenter<PhysicalCardDetailContract.View> implements PhysicalCardDetailContract.Presenter {

    public PhysicalCardDetailPresenter() {
    }

    @Override
    public void getPhysicalCardDetail(String cardId) {
        mView.onGetPhysicalCardDetailSuccess(null);
    }
}

/*
 * Fetches the user's physical cards from the pay API and turns each response entry into a
 * PhysicalCardBean that the card list view can render. Each card's status decides its status text,
 * message and icon. Cards whose status is not one of the four listed codes are left out of the
 * list. When at least one card is kept, one extra bean with type 1 is added at the end. On
 * failure, the base observer's handling runs and then the loading indicator is dismissed.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import android.text.TextUtils;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.PhysicalCardBean;
import com.lorderen.app.maas.guiyang.model.response.PhysicalCardResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定实体卡 presenter
 */
public class PhysicalCardListPresenter extends BasePresenter<PhysicalCardListContract.View> implements PhysicalCardListContract.Presenter {

    @Override
    public void getPhysicalCardList() {
        // RxLife.toMain delivers the result on the main thread and ties the subscription to the
        // view's activity, so callbacks stop once that activity's lifecycle ends.
        HttpWrapper.getInstance()
                .getApi_pay()
                .getPhysicalCardList()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<List<PhysicalCardResp>>(mView) {
                    @Override
                    public void httpSuccess(List<PhysicalCardResp> resp) {
                        List<PhysicalCardBean> physicalCardBeans = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(resp)) {
                            for (int i = 0; i < resp.size(); i++) {
                                PhysicalCardResp physicalCardResp = resp.get(i);
                                PhysicalCardBean physicalCardBean = new PhysicalCardBean();
                                physicalCardBean.cardId = physicalCardResp.physicalCardId;
                                physicalCardBean.cardNo = physicalCardResp.cardNo;
                                // The balance is turned into a string and passed to
                                // Utils.fen2Yuan, and the result is stored as the display amount.
                                physicalCardBean.amount = Utils.fen2Yuan(String.valueOf(physicalCardResp.balance));
                                // Every card gets the same fixed title, whatever the response
                                // contains.
                                physicalCardBean.title = "贵阳地铁储值卡";

                                //    00-申请待处理-审核中 01-拒绝 02-审核中 03-审核通过

                                if (TextUtils.equals("00", physicalCardResp.status) || TextUtils.equals("02", physicalCardResp.status)) {
                                    // Pending cards ("00" or "02") and rejected cards ("01") both
                                    // get "FAIL" and the checking icon, so only msg tells them
                                    // apart.
                                    physicalCardBean.status = "FAIL";
                                    physicalCardBean.type = 0;
                                    physicalCardBean.msg = "审核中";
                                    physicalCardBean.img = R.mipmap.ic_bind_card_checking;

                                    physicalCardBeans.add(physicalCardBean);
                                } else if (TextUtils.equals("01", physicalCardResp.status)) {
                                    physicalCardBean.status = "FAIL";
                                    physicalCardBean.type = 0;

                                    physicalCardBean.msg = "审核不通过";
                                    physicalCardBean.img = R.mipmap.ic_bind_card_checking;

                                    physicalCardBeans.add(physicalCardBean);
                                } else if (TextUtils.equals("03", physicalCardResp.status)) {
                                    // Approved cards get "SUCCESS" and the success icon, and no
                                    // msg is set.
                                    physicalCardBean.status = "SUCCESS";
                                    physicalCardBean.type = 0;
                                    physicalCardBean.img = R.mipmap.ic_bind_card_success;

                                    physicalCardBeans.add(physicalCardBean);
                                }

                            }
                            // The type-1 trailing item is added only when at least one card
                            // matched a known status. If all cards were dropped, the view gets an
                            // empty list with no trailing item.
                            if (CollectionUtils.isNotEmpty(physicalCardBeans)) {
                                PhysicalCardBean physicalCardBean = new PhysicalCardBean();
                                physicalCardBean.type = 1;
                                physicalCardBeans.add(physicalCardBean);
                            }
                            mView.onGetPhysicalCardListSuccess(physicalCardBeans);
                        } else {
                            // A null or empty response still reaches the view, as an empty list.
                            mView.onGetPhysicalCardListSuccess(physicalCardBeans);
                        }
                    }

                    @Override
                    public void httpFail(String code, String msg) {
                        // The base handling runs first, and then loading is dismissed explicitly.
                        super.httpFail(code, msg);
                        mView.dissmissLoading();
                    }
                });
    }
}

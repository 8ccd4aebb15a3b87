/*
 * Drives the wallet screen's top-up flow. toPay opens a bottom dialog where the user picks one of
 * three pay channels. Confirming builds a request with the amount in fen and passes it to
 * rechargeApply, which posts it to the pay API. On a non-empty auth code, rechargeApply launches
 * the CPCN or UnionPay SDK for channels 3 and 4, then asks the view to show the pay-result dialog.
 * rechargeApplyQuery fetches a result for an order id, and walletInfo loads wallet data
 * separately; replies come back through RxLife on the activity's main thread.
 */
package com.lorderen.app.maas.guiyang.ui.wallet.mvp;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.WalletInfo;
import com.lorderen.app.maas.guiyang.model.request.RechargeApplyQueryRequest;
import com.lorderen.app.maas.guiyang.model.request.RechargeApplyRequest;
import com.lorderen.app.maas.guiyang.model.response.RechargeApplyQueryResp;
import com.lorderen.app.maas.guiyang.model.response.RechargeApplyResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TravelModeSelectionAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.ModelSelectionBean;
import com.lorderen.app.maas.guiyang.utils.math.MathUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.cpcn.cpcn_pay_sdk.PayResult;
import com.cpcn.cpcn_pay_sdk.ZhifubaoCallback;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MIUIStyle;
import com.rxjava.rxlife.RxLife;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;

public class MyWalletPresenter extends BasePresenter<MyWalletContract.View> implements MyWalletContract.Presenter {


    /**
     * Opens a cancelable bottom dialog for choosing how to pay totalPay yuan; nothing is sent
     * until the confirm button is pressed.
     */
    @Override
    public void toPay(double totalPay) {

        BottomDialog.build()
                .setStyle(MIUIStyle.style())
                .setCancelable(true)
                .setCustomView(new OnBindView<BottomDialog>(R.layout.travel_dialog_payment_mode) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        ((ViewGroup) dialog.getDialogImpl().boxCustom.getParent().getParent().getParent()).setPadding(0, 0, 0, 0);
                        // Builds the amount label from three spans: the formatted amount in 24sp
                        // heavy bold between two 14sp texts, where the true flag makes the sizes
                        // sp.
                        SpanUtils.with((TextView) v.findViewById(R.id.tv_total_pay))
                                .append("需支付：").setFontSize(14, true)
                                .append(MathUtils.doubleTrans(totalPay)).setFontSize(24, true).setTypeface(ResourcesCompat.getFont(mView.getBaseActivity(), R.font.alibaba_sans_heavy)).setBold()
                                .append(" 元").setFontSize(14, true)
                                .create();


                        RecyclerView rvListView = v.findViewById(R.id.rv_list_view);
                        // Keys are the pay channel codes sent to the server. The first row starts
                        // checked and the click handler keeps exactly one row checked, so the
                        // confirm loop below always finds a channel.
                        List<ModelSelectionBean> list = new ArrayList<>();
                        list.add(new ModelSelectionBean("2", R.mipmap.travel_pay_wechat, "微信支付", true));
                        list.add(new ModelSelectionBean("3", R.mipmap.travel_pay_alipay, "支付宝支付", false));
                        list.add(new ModelSelectionBean("4", R.mipmap.travel_pay_union_pay, "银联支付", false));
                        TravelModeSelectionAdapter adapter = new TravelModeSelectionAdapter(list);
                        rvListView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Single selection: only the tapped row is marked checked and
                                // every other row is cleared, then the whole list is redrawn so
                                // the previous check mark disappears.
                                for (int i = 0; i < list.size(); i++) {
                                    ModelSelectionBean bean = list.get(i);
                                    if (position == i) {
                                        bean.setChecked(true);
                                    } else {
                                        bean.setChecked(false);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });


                        v.findViewById(R.id.iv_close).setOnClickListener(v1 -> {
                            dialog.dismiss();
                        });

                        // Confirm builds the request, starts rechargeApply and dismisses the
                        // dialog at once, without waiting for the network reply.
                        v.findViewById(R.id.btn_confirm_pay).setOnClickListener(v2 -> {


                            RechargeApplyRequest request = new RechargeApplyRequest();
                            // Converts yuan to integer fen, rounded to the nearest fen: 12.5
                            // becomes 1250.
                            request.amount = (int) Math.round(totalPay * 100);
                            // 支付渠道：2微信 3支付宝 4银联
                            for (int i = 0; i < list.size(); i++) {
                                // Takes the key of the first checked row; for example, after
                                // tapping the second row payChannel becomes "3".
                                if (list.get(i).isChecked()) {
                                    request.payChannel = list.get(i).getKey();
                                    break;
                                }
                            }
                            rechargeApply(request);

                            dialog.dismiss();
                        });
                    }
                })
                .show();

    }

    @Override
    public void rechargeApply(RechargeApplyRequest request) {
        // Sends the top-up request to the pay API; RxLife.toMain delivers the reply on the main
        // thread and ties the subscription to the activity's lifecycle.
        HttpWrapper.getInstance().getApi_pay().rechargeApply(request)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<RechargeApplyResp>(mView) {
                    @Override
                    public void httpSuccess(RechargeApplyResp rsp) {
                        // A null reply or an empty auth code ends the flow silently: no SDK is
                        // launched and no result dialog appears.
                        if (rsp != null && !TextUtils.isEmpty(rsp.authCode)) {

                            // Channel 3 goes through CPCNPay and channel 4 through UnionPay's
                            // assistant; channel 2 launches no SDK here, yet it still reaches the
                            // result dialog below.
                            if (TextUtils.equals(request.payChannel, "3")) {
                                //支付宝
                                aliPay(rsp.authCode);
                            } else if (TextUtils.equals(request.payChannel, "4")) {
                                //银联支付
                                unionPay(rsp.authCode);
                            }
                            // Runs right after the SDK is started, not after its callback, so the
                            // dialog cannot assume the payment has finished; it receives the order
                            // id that rechargeApplyQuery takes.
                            mView.showPayResultDialog(rsp.orderId);
                        }
                    }
                });
    }

    @Override
    public void walletInfo() {
        HttpWrapper.getInstance().getApi_pay().walletInfo()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<WalletInfo>(mView) {
                    @Override
                    public void httpSuccess(WalletInfo info) {
                        mView.loadWalletInfo(info);
                    }
                });
    }

    @Override
    public void rechargeApplyQuery(String orderId) {
        // Wraps the order id in a query request; the view receives only the reply's result field.
        RechargeApplyQueryRequest request = new RechargeApplyQueryRequest();
        request.orderId = orderId;
        HttpWrapper.getInstance().getApi_pay().rechargeApplyQuery(request)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<RechargeApplyQueryResp>(mView) {
                    @Override
                    public void httpSuccess(RechargeApplyQueryResp info) {
                        mView.loadRechargeResult(info.result);
                    }
                });
    }

    /**
     * 唤起支付宝支付
     */
    private void aliPay(String aliAuthCode) {


        // Starts the CPCN payment with the server's auth code; the callback only toasts and logs
        // the result text and does not refresh the wallet or query the order.
        CPCNPay.zhifubaoPay(this.mView.getBaseActivity(), aliAuthCode, new ZhifubaoCallback() {
            @Override
            public void onResult(PayResult payResult) {
                mView.showToast(payResult.toString());
                LogUtils.d("payResult : " + payResult.toString());

            }
        });
    }

    /**
     * 唤起银联支付
     */
    private void unionPay(String orderInfo) {

        // Without the UnionPay wallet app installed, the user gets a toast and no payment starts.
        if (!UPPayAssistEx.checkWalletInstalled((mView.getBaseActivity()))) {
            mView.showToast("请安装云闪付app");
            return;
        }
        String mode = "00"; //银联支付环境模式
        // The auth code from rechargeApply is passed as the order info, together with the mode set
        // just above.
        UPPayAssistEx.startPay(mView.getBaseActivity(), null, null, orderInfo, mode);
    }


}

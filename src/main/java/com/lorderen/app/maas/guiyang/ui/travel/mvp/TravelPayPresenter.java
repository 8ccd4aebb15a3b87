/*
 * Shows a bottom-sheet dialog for paying a given total, letting the user pick one payment method
 * and confirm. toPay builds the dialog, and its onBind callback fills it in: it styles the amount
 * text, fills a list with four payment options, and wires the close, confirm and item-tap
 * handlers. The option list is a local list shared by the adapter and the click listener, so
 * flipping its flags and refreshing the adapter is how the selection is shown. The confirm handler
 * and the amount font both read the activity from mView, so the view must still be attached when
 * the dialog is bound and clicked.
 */
package com.lorderen.app.maas.guiyang.ui.travel.mvp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.ui.CommonResultActivity;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TravelModeSelectionAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.ModelSelectionBean;
import com.lorderen.app.maas.guiyang.utils.math.MathUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MIUIStyle;

import java.util.ArrayList;
import java.util.List;

public class TravelPayPresenter extends BasePresenter<TravelPayContract.View> implements TravelPayContract.Presenter {

    @Override
    public void toPay(double totalPay) {
        BottomDialog.build()
                .setStyle(MIUIStyle.style())
                .setCancelable(true)
                .setCustomView(new OnBindView<BottomDialog>(R.layout.travel_dialog_payment_mode) {
                    @Override
                    public void onBind(BottomDialog bottomDialog, View v) {
                        ((ViewGroup) bottomDialog.getDialogImpl().boxCustom.getParent().getParent().getParent())
                                .setPadding(0, 0, 0, 0);
                        v.findViewById(R.id.iv_close).setOnClickListener(v1 -> bottomDialog.dismiss());
                        v.findViewById(R.id.btn_confirm_pay).setOnClickListener(view -> {
                            // Opens the shared result screen with the tag "TRAVEL_PAY" and a true
                            // flag, using the host activity of the attached view.
                            CommonResultActivity.start(((TravelPayContract.View)mView).getBaseActivity(), "TRAVEL_PAY", true);
                        });
                        // Builds one text from three spans: the label at 14sp, the amount at 24sp
                        // in the heavy font and bold, and the unit at 14sp; the amount text comes
                        // from MathUtils.doubleTrans.
                        SpanUtils.with((TextView) v.findViewById(R.id.tv_total_pay))
                                .append("需支付：")
                                .setFontSize(14, true)
                                .append(MathUtils.doubleTrans(totalPay))
                                .setFontSize(24, true)
                                .setTypeface(ResourcesCompat.getFont(((TravelPayContract.View)mView).getBaseActivity(), R.font.alibaba_sans_heavy))
                                .setBold()
                                .append(" 元")
                                .setFontSize(14, true)
                                .create();
                        RecyclerView rvListView = v.findViewById(R.id.rv_list_view);
                        List<ModelSelectionBean> list = new ArrayList<>();
                        list.add(new ModelSelectionBean(R.mipmap.travel_pay_wallet, "贵易行钱包支付", false));
                        list.add(new ModelSelectionBean(R.mipmap.travel_pay_wechat, "微信支付", false));
                        list.add(new ModelSelectionBean(R.mipmap.travel_pay_alipay, "支付宝支付", false));
                        // Only the last option is created checked, so union pay is the preselected
                        // method when the dialog opens.
                        list.add(new ModelSelectionBean(R.mipmap.travel_pay_union_pay, "银联支付", true));
                        TravelModeSelectionAdapter adapter = new TravelModeSelectionAdapter(list);
                        rvListView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                // Keeps exactly one option checked, like a radio group: tapping
                                // position 1 sets index 1 to true and indices 0, 2 and 3 to false.
                                for (int i = 0 ;i < list.size() ;i++) {
                                    ModelSelectionBean bean = list.get(i);
                                    bean.setChecked(position == i);
                                }
                                // A full refresh is used because up to two rows change, the old
                                // selection and the new one.
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                })
                .show();
    }
}

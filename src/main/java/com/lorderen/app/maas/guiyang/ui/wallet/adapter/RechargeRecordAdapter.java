/*
 * Binds recharge record rows to item_recharge_record: each RechargeRecordModel holds display
 * strings that are already formatted, and convert copies four of them into the row's text views.
 */
package com.lorderen.app.maas.guiyang.ui.wallet.adapter;

import com.lorderen.app.maas.guiyang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordAdapter.RechargeRecordModel, BaseViewHolder> {
    public RechargeRecordAdapter(List<RechargeRecordModel> data) {
        super(R.layout.item_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeRecordModel bean) {
        // The texts are set exactly as RechargeRecordActivity prepared them, and nothing is
        // formatted here.
        holder.setText(R.id.item_pay_way_tv, bean.payWay)
                .setText(R.id.item_time_tv, bean.time)
                .setText(R.id.item_pay_money_tv, bean.money)
                .setText(R.id.item_status_tv, bean.status);
    }


    /**
     * seqRechargeNo is never displayed; it is carried so that a row click can open the detail
     * screen.
     */
    public static class RechargeRecordModel {

        public String payWay;
        public String time;
        public String money;
        public String status;
        public String seqRechargeNo;

    }
}

/*
 * Binds trip bill rows. Every row gets the same fixed station pair, status, time span, operator,
 * amount and payment-method text, and the BillInfoBean passed in is not read, so N beans produce N
 * identical rows.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.BillInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 出行的账单列表适配器
 *
 */
public class TravelBillListAdapter extends BaseEmptyViewQuickAdapter<BillInfoBean, BaseViewHolder> {

    public TravelBillListAdapter() {
        super(R.layout.travel_item_bill);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillInfoBean item) {
        holder.setText(R.id.tv_site_info, "河滨公园站-兴筑路站");
        holder.setText(R.id.tv_status, "待支付");
        holder.setText(R.id.tv_time, "11-12 12:04-12:41");
        holder.setText(R.id.tv_travel_info, "贵阳地铁");
        holder.setText(R.id.tv_money, "-8.50");
        holder.setText(R.id.tv_pay_type, "一卡通支付");
    }
}

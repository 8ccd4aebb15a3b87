/*
 * Binds the rows of the invoice's included-order list: the constructor fixes one row layout, and
 * convert writes the same five fixed texts into every row, so the String items only decide how
 * many rows appear.
 */
package com.lorderen.app.maas.guiyang.ui.mine.adapter;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InvoiceIncludeOrderAdapter extends BaseEmptyViewQuickAdapter<String, BaseViewHolder> {

    public InvoiceIncludeOrderAdapter() {
        super(R.layout.item_invoice_include_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        holder.setText(R.id.tv_site_info, "河滨公园站-兴筑路站");
        holder.setText(R.id.tv_time, "11-12 12:04-12:41");
        holder.setText(R.id.tv_desc, "贵阳地铁");
        holder.setText(R.id.tv_price, "-8.50");
        holder.setText(R.id.tv_payment_channel, "一卡通支付");
    }
}

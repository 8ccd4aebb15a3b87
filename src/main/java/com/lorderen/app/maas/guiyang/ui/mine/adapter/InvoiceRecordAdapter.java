/*
 * Binds the rows of the invoice record list with one layout; convert sets station, time, progress
 * and amount to the same fixed texts in every row without reading the String item, so only the
 * list size matters.
 */
package com.lorderen.app.maas.guiyang.ui.mine.adapter;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InvoiceRecordAdapter extends BaseEmptyViewQuickAdapter<String, BaseViewHolder> {

    public InvoiceRecordAdapter() {
        super(R.layout.item_invoice_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        holder.setText(R.id.tv_site_info, "河滨公园站-兴筑路站");
        holder.setText(R.id.tv_time, "11-12 12:04-12:41");
        holder.setText(R.id.tv_invoice_progress, "开具中");
        holder.setText(R.id.tv_money, "-8.50");
    }
}

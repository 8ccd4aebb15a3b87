/*
 * Shows travel records grouped under month headers, one layout per item type; each bean's
 * getItemType picks both the layout and the convert branch. The showCheckBox flag, fixed at
 * construction, switches the list between a selection mode, with a checkbox on each record and
 * header totals hidden, and a plain mode with no checkboxes and the month's spending in each
 * header.
 */
package com.lorderen.app.maas.guiyang.ui.mine.adapter;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.InvoiceTravelBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class InvoiceTravelAdapter extends BaseMultiItemQuickAdapter<InvoiceTravelBean, BaseViewHolder> {
    /**
     * Only assigned in the constructor, so the chosen mode holds for this adapter's whole
     * lifetime.
     */
    private boolean showCheckBox;

    public InvoiceTravelAdapter(List<InvoiceTravelBean> data, boolean showCheckBox) {
        super(data);
        // 0: month header, 1: travel record
        addItemType(0, R.layout.make_invoice_item_month);
        addItemType(1, R.layout.make_invoice_item_record);
        this.showCheckBox = showCheckBox;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InvoiceTravelBean item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                baseViewHolder.setText(R.id.tv_date, item.month);
                // In selection mode the total is hidden and its text is left unset; otherwise an
                // amount of 12.5 shows as 支出¥12.5.
                baseViewHolder.setGone(R.id.tv_total, showCheckBox);
                if (!showCheckBox) {
                    baseViewHolder.setText(R.id.tv_total, "支出¥"+item.amount);
                }
                break;
            case 1:
                baseViewHolder.setImageResource(R.id.iv_sel, item.isSel ? R.mipmap.travel_checked_ic : R.mipmap.uncheck_iv);
                baseViewHolder.setText(R.id.tv_stage, item.startStage + "-" + item.endStage);
                baseViewHolder.setText(R.id.tv_time, item.startTime + "-" + item.endTime);
                baseViewHolder.setText(R.id.tv_desc, item.way);
                baseViewHolder.setText(R.id.tv_price, "-" + item.amount);
                baseViewHolder.setText(R.id.tv_payment_channel, item.paymentChannel);
                baseViewHolder.setGone(R.id.iv_sel, !showCheckBox);
                break;
        }
    }
}

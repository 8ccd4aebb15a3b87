/*
 * Lists physical cards with two layouts: item type 0 is a bound card and type 1 the add-card
 * entry, which convert leaves as inflated. For a bound card the status string picks one of two
 * image views and a matching set of visible parts. The card image is loaded with Glide into
 * whichever image view stays shown, using the same center-crop rounded-corner option in both
 * cases.
 */
package com.lorderen.app.maas.guiyang.ui.mine.adapter;

import android.widget.ImageView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.PhysicalCardBean;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.glide.GlideOption;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PhysicalCardAdapter extends BaseMultiItemQuickAdapter<PhysicalCardBean,BaseViewHolder> {


    public PhysicalCardAdapter(List<PhysicalCardBean> data) {
        super(data);
        // 0: bound card, 1: add-card entry
        addItemType(0, R.layout.physical_card_item_normal);
        addItemType(1, R.layout.physical_card_item_add);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PhysicalCardBean item) {
        if (item.getItemType() == 0) {
            ImageView ivBg165 = (ImageView) baseViewHolder.findView(R.id.iv_card_bg165);
            ImageView ivBg101 = (ImageView) baseViewHolder.findView(R.id.iv_card_bg101);
            baseViewHolder.setText(R.id.tv_card_no, item.cardNo);
            baseViewHolder.setText(R.id.tv_card_title, item.title);
            // Only the exact string "SUCCESS" takes the normal branch; any other status, including
            // a different letter case, shows the error message, and a null status throws
            // NullPointerException.
            if (item.status.equals("SUCCESS")) {
                // Both branches set every toggled view explicitly, because recycled holders keep
                // the visibility left by the previous card they showed.
                baseViewHolder.setGone(R.id.iv_card_bg165, false);
                baseViewHolder.setGone(R.id.iv_card_bg101, true);
                baseViewHolder.setVisible(R.id.iv_arrow, true);
                baseViewHolder.setGone(R.id.tv_error_msg, true);
                baseViewHolder.setVisible(R.id.ll_amount, true);
                baseViewHolder.setText(R.id.tv_card_amont, item.amount);
                GlideApp.with(getContext())
                        .load(item.img)
                        .apply(GlideOption.opCenterCropRoundedCorners12)
                        .into(ivBg165);
            } else {
                baseViewHolder.setGone(R.id.iv_card_bg165, true);
                baseViewHolder.setGone(R.id.iv_card_bg101, false);
                baseViewHolder.setGone(R.id.iv_arrow, true);
                baseViewHolder.setVisible(R.id.tv_error_msg, true);
                baseViewHolder.setGone(R.id.ll_amount, true);
                baseViewHolder.setText(R.id.tv_error_msg, item.msg);
                GlideApp.with(getContext())
                        .load(item.img)
                        .apply(GlideOption.opCenterCropRoundedCorners12)
                        .into(ivBg101);
            }
        }

    }
}

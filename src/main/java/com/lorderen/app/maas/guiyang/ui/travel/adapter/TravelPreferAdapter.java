/*
 * Lists travel-preference options as rounded chips. A checked chip gets tinted text on a
 * translucent fill of the same colour, and an unchecked one gets black90 text on a black5 fill.
 * State comes from each bean's isChecked on every bind, so callers toggle a chip by changing the
 * bean and notifying the adapter.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.ui.travel.model.TravelPreferBean;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;

import java.util.List;

/**
 * 偏好设置列表适配器
 *
 */
public class TravelPreferAdapter extends BaseQuickAdapter<TravelPreferBean, BaseViewHolder> {

    public TravelPreferAdapter(List<TravelPreferBean> list) {
        super(R.layout.travel_item_travel_prefer_popup, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TravelPreferBean item) {
        // Both branches set the background and the text colour, so a recycled chip always matches
        // its current bean; a new drawable is built on every bind.
        Drawable drawable;
        BLTextView tvItem = holder.getView(R.id.tv_item);
        tvItem.setText(item.getName());
        // The checked fill has the same RGB as the checked text but alpha 0x1A (26 of 255, about
        // 10%) instead of 0xFF, so the background is a faint wash of the text colour.
        if (item.isChecked()) {
            // 选中时的效果
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .setSolidColor(Color.parseColor("#1A4ABE87"))
                    .build();
            tvItem.setTextColor(Color.parseColor("#FF4ABE87"));
        } else {
            // 未选中时的效果
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .setSolidColor(ColorUtils.getColor(R.color.black5))
                    .build();
            tvItem.setTextColor(ColorUtils.getColor(R.color.black90));
        }
        tvItem.setBackground(drawable);
    }
}

/*
 * Lists selectable ride modes. Each row has a checkbox that mirrors the bean's checked flag and a
 * name with a leading icon. The initial list is handed to the base adapter at construction.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.ModelSelectionBean;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 乘车方式选择列表适配器
 *
 */
public class TravelModeSelectionAdapter extends BaseEmptyViewQuickAdapter<ModelSelectionBean, BaseViewHolder> {

    public TravelModeSelectionAdapter(List<ModelSelectionBean> list) {
        super(R.layout.travel_item_mode_selection, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelSelectionBean item) {
        // 设置选中状态
        CheckBox checkBox = holder.getView(R.id.iv_all_sel);
        // Set from the bean on every bind, so a recycled row cannot keep another item's tick; it
        // shows the data, not taps made since the last bind.
        checkBox.setChecked(item.isChecked());
        // 乘坐方式的名称和图标
        DrawableTextView tvName = holder.getView(R.id.tv_name);
        Drawable drawable = ResourceUtils.getDrawable(item.getIcon());
        // setCompoundDrawablesRelative draws with the bounds already on the drawable, so they must
        // be set first. Here the icon is forced to a 40dp square whatever its intrinsic size.
        drawable.setBounds(0, 0, SizeUtils.dp2px(40), SizeUtils.dp2px(40));
        // Relative placement puts the icon on the start side, which is the left in left-to-right
        // layouts.
        tvName.setCompoundDrawablesRelative(drawable, null, null, null);
        tvName.setText(item.getName());
    }
}

/*
 * Binds each map-type entry to a row showing its name and cover image, and marks whether it is the
 * chosen type. Selection is read from the bean on every bind, so a caller moves the highlight by
 * updating isChecked on the beans and refreshing the adapter.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import android.graphics.drawable.Drawable;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.MapTypeBean;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLImageView;

/**
 * 地图类型列表适配器
 *
 */
public class MapTypeAdapter extends BaseEmptyViewQuickAdapter<MapTypeBean, BaseViewHolder> {

    /**
     * The single item layout must contain tv_layer_type and iv_layer, the two views that convert
     * looks up.
     */
    public MapTypeAdapter() {
        super(R.layout.travel_item_maps_layer);
    }

    @Override
    protected void convert(BaseViewHolder holder, MapTypeBean bean) {
        // 地图类型的名称
        holder.setText(R.id.tv_layer_type, bean.getMapType());
        BLImageView ivLayer = holder.getView(R.id.iv_layer);
        // 设置地图类型的封面图
        ivLayer.setImageResource(bean.getMapImg());
        // Both branches build a 12dp rounded outline of the same 1dp width and differ only in
        // stroke colour, so toggling selection never changes the image's size. Because both
        // branches also set the text colour, a recycled row never keeps the previous item's look.
        Drawable drawable;
        // 该地图类型选中时和未选中时的UI效果设置
        if (bean.isChecked()) {
            // 设置选中颜色
            holder.setTextColor(R.id.tv_layer_type, ColorUtils.getColor(R.color.primary_color));
            // 设置选中的背景效果
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .setStrokeColor(ColorUtils.getColor(R.color.primary_color))
                    .setStrokeWidth(SizeUtils.dp2px(1))
                    .build();
        } else {
            // 设置未选中颜色
            holder.setTextColor(R.id.tv_layer_type, ColorUtils.getColor(R.color.black90));
            // 设置未选中的背景效果
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .setStrokeColor(ColorUtils.getColor(R.color.white))
                    .setStrokeWidth(SizeUtils.dp2px(1))
                    .build();
        }
        ivLayer.setBackground(drawable);
    }
}

/*
 * Draws the stations of a subway line as a horizontal strip, choosing a layout by each bean's item
 * type: 0 for the first station, 1 for a middle station and 2 for the last. Every marker and line
 * segment is tinted with one colour held by the adapter. The two end stations get an extra outer
 * margin so the strip is inset at both ends.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.ui.travel.model.SubwayBean;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 地铁站点列表的适配器
 *
 */
public class SubwayListAdapter extends BaseMultiItemQuickAdapter<SubwayBean, BaseViewHolder> {

    /**
     * One tint shared by every row; nothing in the adapter changes it after construction.
     */
    private int color = ColorUtils.getColor(R.color.travel_subway_line_one);

    /**
     * Types 0 and 2 share the beginning layout, and convert tells them apart by swapping the
     * marker image and choosing which side gets a margin. Item types outside 0 to 2 have no
     * registered layout.
     */
    public SubwayListAdapter() {
        // 起始站
        addItemType(0, R.layout.travel_item_subway_station_hor_beginning);
        // 中间站
        addItemType(1, R.layout.travel_item_subway_station_hor_center);
        // 终点站
        addItemType(2, R.layout.travel_item_subway_station_hor_beginning);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubwayBean item) {
        // 站点名称
        helper.setText(R.id.tv_name, item.getName());
        // 站点类型（起始站、中间站、终点站）
        switch (item.getItemType()) {
            // A type other than 0, 1 or 2 matches no case, so its row only gets its name set.
            case 0:
                // 起始站
                ImageView iv_begin = helper.getView(R.id.iv_begin);
                iv_begin.setImageResource(R.drawable.travel_subway_station_beginning_ic);
                // 设置颜色
                iv_begin.setImageTintList(ColorStateList.valueOf(color));
                // 起始站的左侧需要进行边距处理
                LinearLayout ll_root_view = helper.getView(R.id.ll_root_view);
                // The cast requires ll_root_view to carry RecyclerView layout parameters, which it
                // does when it is the row's own item view; any other parent type would throw
                // ClassCastException.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_root_view.getLayoutParams();
                // The margin is changed on the existing params object, using the dp_20 dimension
                // read in pixels from the application's resources.
                layoutParams.setMarginStart(Utils.getApp().getResources().getDimensionPixelSize(R.dimen.dp_20));
                break;
            case 1:
                // 中间站
                ImageView iv_center = helper.getView(R.id.iv_center);
                // The middle layout's marker keeps its own image and only receives the tint.
                iv_center.setImageTintList(ColorStateList.valueOf(color));
                // 左右线段
                helper.setBackgroundColor(R.id.iv_left_line, color);
                helper.setBackgroundColor(R.id.iv_right_line, color);
                break;
            case 2:
                // 终点站
                ImageView iv_end = helper.getView(R.id.iv_begin);
                iv_end.setImageResource(R.drawable.travel_subway_station_ending_ic);
                // 设置颜色
                iv_end.setImageTintList(ColorStateList.valueOf(color));
                // 终点站的右侧需要进行边距处理
                LinearLayout ll_root_view1 = helper.getView(R.id.ll_root_view);
                RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) ll_root_view1.getLayoutParams();
                // Mirrors the start case: the inset goes on the end side, so the last station sits
                // away from the trailing edge.
                layoutParams1.setMarginEnd(Utils.getApp().getResources().getDimensionPixelSize(R.dimen.dp_20));
                break;
        }
    }
}

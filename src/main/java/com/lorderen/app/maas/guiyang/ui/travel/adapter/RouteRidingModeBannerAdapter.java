/*
 * Shows prepared route plans as banner pages, copying each plan's ready-made time, price and
 * description strings into the shared route card layout. Each page also nests a horizontal list of
 * riding-mode names, drawn by RidingModeAdapter with an arrow after every name except the last.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.ui.travel.model.RoutePlanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 路线规划方案 Banner 适配器
 *
 */
public class RouteRidingModeBannerAdapter extends BaseQuickAdapter<RoutePlanBean, BaseViewHolder> {

    /**
     * Used only to build each page's horizontal layout manager.
     */
    private final Context mContext;

    public RouteRidingModeBannerAdapter(Context context) {
        super(R.layout.travel_item_route_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoutePlanBean item) {
        View itemRootView = helper.getView(R.id.item_root_view);
        ViewGroup.LayoutParams layoutParams = itemRootView.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so each page stretches to the banner's height
        // instead of keeping the card's own height.
        layoutParams.height = -1;
        itemRootView.setLayoutParams(layoutParams);
        // 设置耗时时间
        helper.setText(R.id.tv_time, item.time);
        // 设置费用金额
        helper.setText(R.id.tv_price, item.price);
        // 设置描述时间
        helper.setText(R.id.tv_desc, item.desc);
        // 设置乘车路线
        RecyclerView recyclerView = helper.getView(R.id.rv_riding_mode);
        // The layout manager and nested adapter are rebuilt on each bind, so a reused page never
        // shows another plan's modes.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        RidingModeAdapter ridingModeAdapter = new RidingModeAdapter();
        recyclerView.setAdapter(ridingModeAdapter);
        ridingModeAdapter.setNewInstance(item.routeRidingModeList);
    }

    /**
     * Each string is one mode name drawn in the segment chip layout; only the name and arrow views
     * are touched.
     */
    private static class RidingModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RidingModeAdapter() {
            super(R.layout.travel_item_route_segment_mode);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
            // Only the last chip hides its arrow. With three modes, positions 0 and 1 keep an
            // arrow and position 2 does not. The position is taken from the view holder.
            helper.setGone(R.id.iv_arrow, helper.getLayoutPosition() == getItemCount() - 1);
        }
    }
}

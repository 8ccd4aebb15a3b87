/*
 * Lists candidate transit plans, each as a card with duration, cost, advised departure or arrival
 * time and a horizontal strip of segment chips from a nested adapter. The first row gets an extra
 * flag. setSelect outlines one row at a time by keeping its position and item in mSelectSet and
 * rebinding everything. The cost is blanked for walking-only plans, judged by the plan's own
 * segments and by the vehicles currently chosen on the hosting MapsActivity. Taps on any segment
 * chip go to one OnListener shared by all rows.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.SegmentBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.HashMap;

/**
 * 路线规划方案列表适配器
 *
 */
public class RoutePlanAdapter extends BaseQuickAdapter<TransitBean, BaseViewHolder> {

    /**
     * Host activity; convert reads its mVehicles on every bind to decide whether prices are shown.
     */
    private final MapsActivity mAct;
    /**
     * Holds at most one entry after setSelect, keyed by adapter position with the item at that
     * position as the value; convert only tests the key.
     */
    private final HashMap<Integer, Object> mSelectSet = new HashMap<>();

    /**
     * Chooses which expected time the description line shows: true (the default) shows departure
     * and false shows arrival. A change only takes effect when rows are next bound.
     */
    private boolean isSelectDepartTime = true;

    public RoutePlanAdapter(MapsActivity act) {
        super(R.layout.travel_item_route_list);
        this.mAct = act;
    }

    public HashMap<Integer, Object> getSelectSet() {
        return mSelectSet;
    }

    /**
     * Positions past the end are ignored; with 3 items, position 3 returns without clearing the
     * current selection. Otherwise the old entry is removed first so exactly one card is outlined,
     * and a full refresh is used because both the old and the new card must redraw.
     */
    public void setSelect(int position) {
        if (position > getItemCount() - 1) {
            return;
        }
        mSelectSet.clear();
        mSelectSet.put(position, getItem(position));
        notifyDataSetChanged();
    }

    public void setSelectDepartTime(boolean selectDepartTime) {
        isSelectDepartTime = selectDepartTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransitBean item) {
        // The position is looked up from the item rather than the holder, so the flag and the
        // selection outline follow where this plan sits in the data list.
        int position = getItemPosition(item);
        // setGone with true hides the view, so tv_flag is visible only on the card at position 0.
        helper.setGone(R.id.tv_flag, position != 0);

        // 只有步行
        boolean onlyWalking = false;
        // A plan counts as walking-only only when it has exactly one segment and its vehicle type
        // converts to walking; a null or multi-segment list leaves the flag false.
        if (item.segments != null && item.segments.size() == 1) {
            onlyWalking = TextUtils.equals(TravelHelper.convertVehicleType(item), "walking");
        }

        // 费用
        helper.setText(R.id.tv_price,
                TextUtils.equals(TravelHelper.convertVehicles(mAct.mVehicles), "walking") || onlyWalking
                        ? "" : TravelHelper.convertCost(item.cost));

        // 设置选中状态下的背景效果
        Drawable selectMode;
        // Both outlines share stroke width and corner radius and differ only in colour, so
        // selecting a card does not shift its content.
        if (mSelectSet.containsKey(position)) {
            selectMode = new DrawableCreator.Builder()
                    .setStrokeWidth(SizeUtils.dp2px(2))
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .setStrokeColor(ColorUtils.getColor(R.color.primary_color))
                    .build();
        } else {
            selectMode = new DrawableCreator.Builder()
                    .setStrokeWidth(SizeUtils.dp2px(2))
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .setStrokeColor(ColorUtils.getColor(R.color.white))
                    .build();
        }
        LinearLayout llItemView = helper.getView(R.id.ll_item);
        llItemView.setBackground(selectMode);

        // 耗时时间
        helper.setText(R.id.tv_time, TravelHelper.convertDuration(item.duration));

        // 出发时间
        String tips = "";
        if (isSelectDepartTime) {
            tips = StringUtils.getString(R.string.travel_route_plan_advise_depart, item.expectedDeparture);
        } else {
            tips = StringUtils.getString(R.string.travel_route_plan_advise_arrival, item.expectedArrival);
        }
        helper.setText(R.id.tv_desc, tips);

        RecyclerView recyclerView = helper.getView(R.id.rv_riding_mode);
        // A fresh layout manager and nested adapter are created on every bind, so the chip strip
        // never shows another plan's segments after recycling.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        SegmentModeAdapter segmentModeAdapter = new SegmentModeAdapter();
        recyclerView.setAdapter(segmentModeAdapter);

            // The listener is read at bind time, so rows bound before setListener is called get no
            // chip click handler until they are bound again. The tapped chip's position is not
            // passed on because the callback takes no arguments.
            if (mListener != null) {
                segmentModeAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        mListener.onItemClick();
                    }
                });
            }

        segmentModeAdapter.setNewInstance(item.segments);
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    private OnListener mListener;

    public interface OnListener {
        void onItemClick();
    }

    /**
     * Renders one chip per segment. Walking segments show only the icon view, and all other
     * segments show only the name text from TravelHelper. The arrow is hidden in both cases.
     */
    public static class SegmentModeAdapter extends BaseQuickAdapter<SegmentBean, BaseViewHolder> {

        public SegmentModeAdapter() {
            super(R.layout.travel_item_route_segment_mode);
        }

        @Override
        protected void convert(BaseViewHolder helper, SegmentBean item) {
            if (TextUtils.equals(item.trafficType, "walking")) {
                // 步行
                helper.setGone(R.id.tv_icon, false);
                helper.setGone(R.id.tv_name, true);
                helper.setGone(R.id.iv_arrow, true);
            } else {
                helper.setGone(R.id.tv_icon, true);
                helper.setGone(R.id.tv_name, false);
                helper.setText(R.id.tv_name, TravelHelper.convertTrafficToHanZiType(item));
                helper.setGone(R.id.iv_arrow, true);
            }
        }
    }
}

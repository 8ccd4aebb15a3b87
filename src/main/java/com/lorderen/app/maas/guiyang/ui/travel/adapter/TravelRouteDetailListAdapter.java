/*
 * Binds each leg of a planned route to one row of a multi-type list, choosing the row layout from
 * the leg's item type and filling it in convert, which hands each mode to its own binder. Walking,
 * cycling, e-bike and taxi rows get a description built from duration, distance and cost, tinted
 * in that mode's color. Bus and subway rows also build a nested list of intermediate stops, shown
 * or hidden by tapping the summary text. The navigating flag given at construction shows or hides
 * mode controls. The expand flags are adapter fields, so all bus rows share one and all subway
 * rows share the other.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.SegmentBean;
import com.lorderen.app.maas.guiyang.model.ViaStopBean;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

/**
 * Rows are typed by SegmentBean.getItemType, and each type must be registered with addItemType in
 * the constructor before the adapter can bind it.
 */
public class TravelRouteDetailListAdapter extends BaseMultiItemQuickAdapter<SegmentBean, BaseViewHolder> {
    /**
     * Set once at construction; when false, walking rows hide their navigation entry and e-bike
     * rows hide the mode switch icon.
     */
    private boolean isNavigating;
    /**
     * Expand state for subway stop lists, one flag for the whole adapter, flipped by a tap on any
     * subway row's summary.
     */
    private boolean isShowAllSubwayStations = false;
    /**
     * Expand state for bus stop lists, one flag for the whole adapter, flipped by a tap on any bus
     * row's summary.
     */
    private boolean isShowAllBusStations = false;

    public TravelRouteDetailListAdapter(List<SegmentBean> data, boolean isNavigating) {
        super(data);
        this.isNavigating = isNavigating;

        addItemType(TravelHelper.ITEM_START_POINT, R.layout.travel_item_route_detail_start_point);
        addItemType(TravelHelper.ITEM_WALKING, R.layout.travel_item_route_detail_walking);
        addItemType(TravelHelper.ITEM_EBICYCLING, R.layout.travel_item_route_detail_ebicycling);
        addItemType(TravelHelper.ITEM_BICYCLING, R.layout.travel_item_route_detail_bicycle);
        addItemType(TravelHelper.ITEM_TAXI, R.layout.travel_item_route_detail_taxi);
        addItemType(TravelHelper.ITEM_SUBWAY, R.layout.travel_item_route_detail_subway);
        addItemType(TravelHelper.ITEM_BUS, R.layout.travel_item_route_detail_bus);
        // Airport bus reuses the bus layout, which is why convert also sends it to convertBus.
        addItemType(TravelHelper.ITEM_AIR_BUS, R.layout.travel_item_route_detail_bus);
        addItemType(TravelHelper.ITEM_TRAIN, R.layout.travel_item_route_detail_train);
        addItemType(TravelHelper.ITEM_END_POINT, R.layout.travel_item_route_detail_end_point);

    }

    @Override
    protected void convert(BaseViewHolder helper, SegmentBean item) {
        // The same type chose the layout, so each case below can rely on its own layout's view ids
        // being present.
        int itemViewType = item.getItemType();
        switch (itemViewType) {
            case TravelHelper.ITEM_START_POINT:
                // A start point whose name equals the my-location string is shown with the
                // current-location string instead; any other name is shown as is.
                helper.setText(R.id.tv_start_point, TextUtils.equals(item.name, StringUtils.getString(R.string.travel_my_location)) ? StringUtils.getString(R.string.travel_cur_location) : item.name);
                break;
            case TravelHelper.ITEM_WALKING:
                // The walking navigation entry is visible only while navigating.
                helper.setGone(R.id.tv_walking_navi, !isNavigating);
                // Distance and duration pass through the TravelHelper converters and fill the
                // walking format string in that order.
                helper.setText(R.id.tv_desc, StringUtils.getString(R.string.travel_route_plan_detail_walking, TravelHelper.convertDistance(item.distance), TravelHelper.convertDuration(item.duration)));
                break;
            case TravelHelper.ITEM_EBICYCLING:
                convertEBicycling(helper, item);
                break;
            case TravelHelper.ITEM_BICYCLING:
                convertBicycling(helper, item);
                break;
            case TravelHelper.ITEM_TAXI:
                convertTaxi(helper, item);
                break;
            case TravelHelper.ITEM_SUBWAY:
                convertSubway(helper, item);
                break;
            case TravelHelper.ITEM_BUS:
            // Airport bus falls through to the bus binder.
            case TravelHelper.ITEM_AIR_BUS:
                convertBus(helper, item);
                break;
            case TravelHelper.ITEM_TRAIN:
                convertTrain(helper, item);
                break;
            case TravelHelper.ITEM_END_POINT:
                helper.setText(R.id.tv_end_point, item.name);
                break;
        }

    }

    /**
     * 打车
     */
    private void convertTaxi(BaseViewHolder helper, SegmentBean item) {
        // Cleared explicitly, so a recycled taxi row never keeps start text set by an earlier
        // bind.
        helper.setText(R.id.tv_start_point, "");

        // Description takes converted duration, distance and then cost, in that order.
        helper.setText(R.id.tv_desc, StringUtils.getString(R.string.travel_route_plan_detail_bicycling, TravelHelper.convertDuration(item.duration), TravelHelper.convertDistance(item.distance), TravelHelper.convertCost(item.cost)));
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // One mode color tints the icon, the vertical line and the label text, and its light
        // variant fills the label background below.
        ColorStateList colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.travel_line_taxi_color));
        iv_icon.setImageTintList(colorStateList);

        helper.setBackgroundColor(R.id.line_ver, ColorUtils.getColor(R.color.travel_line_taxi_color));
        helper.setTextColor(R.id.tv_label, ColorUtils.getColor(R.color.travel_line_taxi_color));

        // Rounded label background with 8dp corners, light fill and a stroke in the mode color;
        // the stroke width is a raw 1, not passed through dp2px like the radius.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(ColorUtils.getColor(R.color.travel_line_taxi_light_color))
                .setStrokeColor(ColorUtils.getColor(R.color.travel_line_taxi_color))
                .setStrokeWidth(1)
                .build();
        helper.getView(R.id.tv_label).setBackground(drawable);
    }

    /**
     * 自行车
     */
    private void convertBicycling(BaseViewHolder helper, SegmentBean item) {
        // Unlike the taxi row, the start point shows the leg's origin name.
        helper.setText(R.id.tv_start_point, item.originName);
        helper.setText(R.id.tv_desc, StringUtils.getString(R.string.travel_route_plan_detail_bicycling, TravelHelper.convertDuration(item.duration), TravelHelper.convertDistance(item.distance), TravelHelper.convertCost(item.cost)));
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // Same binding as the taxi row, in the bicycling colors.
        ColorStateList colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.travel_line_bicycling_color));
        iv_icon.setImageTintList(colorStateList);

        helper.setBackgroundColor(R.id.line_ver, ColorUtils.getColor(R.color.travel_line_bicycling_color));
        helper.setTextColor(R.id.tv_label, ColorUtils.getColor(R.color.travel_line_bicycling_color));

        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(ColorUtils.getColor(R.color.travel_line_bicycling_light_color))
                .setStrokeColor(ColorUtils.getColor(R.color.travel_line_bicycling_color))
                .setStrokeWidth(1)
                .build();
        helper.getView(R.id.tv_label).setBackground(drawable);
    }

    /**
     * 电动车
     */
    private void convertEBicycling(BaseViewHolder helper, SegmentBean item) {
        // The switch-mode icon is shown only while navigating.
        helper.setGone(R.id.iv_switch_mode, !isNavigating);


        helper.setText(R.id.tv_start_point, item.originName);
        helper.setText(R.id.tv_desc, StringUtils.getString(R.string.travel_route_plan_detail_bicycling, TravelHelper.convertDuration(item.duration), TravelHelper.convertDistance(item.distance), TravelHelper.convertCost(item.cost)));
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // Apart from the switch icon, binding matches the bicycle row, in the e-bike colors.
        ColorStateList colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.travel_line_ebicycling_color));
        iv_icon.setImageTintList(colorStateList);

        helper.setBackgroundColor(R.id.line_ver, ColorUtils.getColor(R.color.travel_line_ebicycling_color));
        helper.setTextColor(R.id.tv_label, ColorUtils.getColor(R.color.travel_line_ebicycling_color));

        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(ColorUtils.getColor(R.color.travel_line_ebicycling_light_color))
                .setStrokeColor(ColorUtils.getColor(R.color.travel_line_ebicycling_color))
                .setStrokeWidth(1)
                .build();
        helper.getView(R.id.tv_label).setBackground(drawable);
    }

    /**
     * 公交
     */
    private void convertBus(BaseViewHolder helper, SegmentBean item) {
        // Both stop lines use the departure-station format string, filled with the origin and
        // destination names respectively.
        helper.setText(R.id.tv_start_point, StringUtils.getString(R.string.travel_route_plan_departure_station_name, item.originName));
        helper.setText(R.id.tv_end_point, StringUtils.getString(R.string.travel_route_plan_departure_station_name, item.destinationName));
        helper.setText(R.id.tv_bus_no, item.busName);
        helper.setText(R.id.tv_direction, item.directionName);

        ImageView startIcon = helper.getView(R.id.iv_start_icon);
        ImageView endIcon = helper.getView(R.id.iv_end_icon);
        // Start and end icons share one tint list in the bus color.
        ColorStateList colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.travel_line_bus_color));
        startIcon.setImageTintList(colorStateList);
        endIcon.setImageTintList(colorStateList);

        helper.setBackgroundColor(R.id.line_ver, ColorUtils.getColor(R.color.travel_line_bus_color));

        // The bus number badge gets a stroked rounded background; the schedule chip below gets the
        // same fill with no stroke.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(ColorUtils.getColor(R.color.travel_line_bus_light_color))
                .setStrokeColor(ColorUtils.getColor(R.color.travel_line_bus_color))
                .setStrokeWidth(1)
                .build();
        helper.getView(R.id.tv_bus_no).setBackground(drawable);


        helper.setTextColor(R.id.tv_schedule, ColorUtils.getColor(R.color.travel_line_bus_color));
        Drawable drawable2 = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(ColorUtils.getColor(R.color.travel_line_bus_light_color))
                .build();
        helper.getView(R.id.tv_schedule).setBackground(drawable2);

        TextView tvBusLineDesc = helper.getView(R.id.tv_bus_line_desc);


        // Stops come from the segment itself; a null or empty list means the row has no expandable
        // section.
        List<ViaStopBean> busStationsList = item.viaStops;


        // No stops: the summary loses its arrow and click listener and the stop list is hidden, so
        // a recycled row that once had stops cannot stay expandable.
        if (CollectionUtils.isEmpty(busStationsList)) {
            tvBusLineDesc.setText(StringUtils.getString(R.string.travel_bus_line_desc, TravelHelper.convertViaNum(item.viaNum), TravelHelper.convertDuration(item.duration), TravelHelper.convertCost(item.cost)));
            tvBusLineDesc.setCompoundDrawablesRelative(null, null, null, null);
            tvBusLineDesc.setOnClickListener(null);
            helper.setGone(R.id.rv_bus_stations, true);
        } else {
            // Summary text matches the empty case; only the expandable stop list is added.
            tvBusLineDesc.setText(StringUtils.getString(R.string.travel_bus_line_desc, TravelHelper.convertViaNum(item.viaNum), TravelHelper.convertDuration(item.duration), TravelHelper.convertCost(item.cost)));
            RecyclerView rvBusStations = helper.getView(R.id.rv_bus_stations);
            // A new inner adapter is created on every bind, drawing each stop with the subway
            // station row layout in bus colors.
            BaseQuickAdapter<ViaStopBean, BaseViewHolder> busStationAdapter = new BaseQuickAdapter<ViaStopBean, BaseViewHolder>(R.layout.travel_item_subway_station) {

                @Override
                protected void convert(BaseViewHolder holder, ViaStopBean stopsBean) {
                    holder.setText(R.id.tv_station_name, stopsBean.name);

                    holder.setBackgroundColor(R.id.tv_top_line, ColorUtils.getColor(R.color.travel_line_bus_color));
                    holder.setBackgroundColor(R.id.tv_bottom_line, ColorUtils.getColor(R.color.travel_line_bus_color));

                    ImageView dotImg = holder.getView(R.id.iv_dot);
                    // Each stop dot is a white oval with a 2dp ring in the line color.
                    Drawable drawable = new DrawableCreator.Builder()
                            .setShape(DrawableCreator.Shape.Oval)
                            .setSolidColor(ColorUtils.getColor(R.color.white))
                            .setStrokeWidth(SizeUtils.dp2px(2))
                            .setStrokeColor(ColorUtils.getColor(R.color.travel_line_bus_color))
                            .build();
                    dotImg.setBackground(drawable);
                }
            };
            // Layout manager and adapter are set on every bind, replacing whatever a recycled view
            // held before.
            rvBusStations.setLayoutManager(new LinearLayoutManager(getContext()));
            rvBusStations.setAdapter(busStationAdapter);
            busStationAdapter.setNewInstance(item.viaStops);
            // A tap flips the shared bus flag: from false it shows the list with an up arrow, from
            // true it hides it with a down arrow. The flag is one per adapter, so after one bus
            // row expands, the next tap on any bus row takes the hide branch.
            tvBusLineDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isShowAllBusStations) {
                        isShowAllBusStations = true;
                        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.travel_route_arrow_top);
                        // The arrow is bounded to 24dp square, since setCompoundDrawablesRelative
                        // draws a drawable only within the bounds already set on it.
                        drawable.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
                        tvBusLineDesc.setCompoundDrawablesRelative(drawable, null, null, null);
                        rvBusStations.setVisibility(View.VISIBLE);
                    } else {
                        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.travel_route_arrow_bottom);
                        drawable.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
                        tvBusLineDesc.setCompoundDrawablesRelative(drawable, null, null, null);
                        isShowAllBusStations = false;
                        rvBusStations.setVisibility(View.GONE);
                    }
                }
            });
        }


    }

    /**
     * 火车
     */
    private void convertTrain(BaseViewHolder helper, SegmentBean item) {

    }

    /**
     * 地铁
     */
    private void convertSubway(BaseViewHolder helper, SegmentBean item) {
        // The line name goes into the train number view; the start text joins busName and
        // originName with one space, so "A" and "B" give "A B".
        helper.setText(R.id.tv_train_no, item.name);
        helper.setText(R.id.tv_direction, item.directionName);

        String startPoint = item.busName + " " + item.originName;
        helper.setText(R.id.tv_start_point, startPoint);
        helper.setText(R.id.tv_end_point, item.destinationName);

        ImageView startIcon = helper.getView(R.id.iv_start_icon);
        ImageView endIcon = helper.getView(R.id.iv_end_icon);
        ColorStateList colorStateList = ColorStateList.valueOf(ColorUtils.getColor(R.color.travel_line_subway_color));
        startIcon.setImageTintList(colorStateList);
        endIcon.setImageTintList(colorStateList);

        helper.setBackgroundColor(R.id.line_ver, ColorUtils.getColor(R.color.travel_line_subway_color));

        TextView tvStationNum = helper.getView(R.id.tv_station_num);

        // Summary shows converted stop count and duration whether or not stops exist.
        tvStationNum.setText(StringUtils.getString(R.string.travel_take_subway_num, TravelHelper.convertViaNum(item.viaNum), TravelHelper.convertDuration(item.duration)));

        List<ViaStopBean> subwayStationsList = item.viaStops;
        // No stops: arrow and listener are removed and the stop list is hidden, so a recycled row
        // keeps no earlier expand state.
        if (CollectionUtils.isEmpty(subwayStationsList)) {
            tvStationNum.setText(StringUtils.getString(R.string.travel_take_subway_num, TravelHelper.convertViaNum(item.viaNum), TravelHelper.convertDuration(item.duration)));
            tvStationNum.setCompoundDrawablesRelative(null, null, null, null);
            tvStationNum.setOnClickListener(null);
            helper.setGone(R.id.rv_subway_stations, true);
        } else {
            RecyclerView rvSubwayStations = helper.getView(R.id.rv_subway_stations);
            // Same inner stop list as the bus row, in subway colors, rebuilt on every bind.
            BaseQuickAdapter<ViaStopBean, BaseViewHolder> subwayStationAdapter = new BaseQuickAdapter<ViaStopBean, BaseViewHolder>(R.layout.travel_item_subway_station) {

                @Override
                protected void convert(BaseViewHolder holder, ViaStopBean stopsBean) {
                    holder.setText(R.id.tv_station_name, stopsBean.name);

                    holder.setBackgroundColor(R.id.tv_top_line, ColorUtils.getColor(R.color.travel_line_subway_color));
                    holder.setBackgroundColor(R.id.tv_bottom_line, ColorUtils.getColor(R.color.travel_line_subway_color));

                    ImageView dotImg = holder.getView(R.id.iv_dot);
                    Drawable drawable = new DrawableCreator.Builder()
                            .setShape(DrawableCreator.Shape.Oval)
                            .setSolidColor(ColorUtils.getColor(R.color.white))
                            .setStrokeWidth(SizeUtils.dp2px(2))
                            .setStrokeColor(ColorUtils.getColor(R.color.travel_line_subway_color))
                            .build();
                    dotImg.setBackground(drawable);
                }
            };
            rvSubwayStations.setLayoutManager(new LinearLayoutManager(getContext()));
            rvSubwayStations.setAdapter(subwayStationAdapter);
            subwayStationAdapter.setNewInstance(item.viaStops);

            // A tap flips the shared subway flag: false shows the list with an up arrow, true
            // hides it with a down arrow, for whichever subway row is tapped.
            tvStationNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isShowAllSubwayStations) {
                        isShowAllSubwayStations = true;
                        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.travel_route_arrow_top);
                        drawable.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
                        tvStationNum.setCompoundDrawablesRelative(drawable, null, null, null);
                        rvSubwayStations.setVisibility(View.VISIBLE);
                    } else {
                        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.travel_route_arrow_bottom);
                        drawable.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
                        tvStationNum.setCompoundDrawablesRelative(drawable, null, null, null);
                        isShowAllSubwayStations = false;
                        rvSubwayStations.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * 超过 4 站时先只显示前 4 站，点击后展开或收起全部站点
     */
    private void initShowAllSubwayStations(SegmentBean item, DrawableTextView tvStationNum, BaseQuickAdapter<ViaStopBean, BaseViewHolder> subwayStationAdapter) {
        List<ViaStopBean> subwayStationsList = item.viaStops;
        // Null list: only the summary text is set before returning, leaving the inner adapter's
        // data and the arrow as they were.
        if (subwayStationsList == null) {
            tvStationNum.setText(StringUtils.getString(R.string.travel_take_subway_num, TravelHelper.convertViaNum(item.viaNum), TravelHelper.convertDuration(item.duration)));
            return;
        } else {
            tvStationNum.setText(StringUtils.getString(R.string.travel_take_subway_num, TravelHelper.convertViaNum(item.viaNum), TravelHelper.convertDuration(item.duration)));
        }

        // Over four stops, only the first four are shown at first. Example: 6 stops give stops 0
        // to 3; one tap swaps in all 6, the next tap swaps back to those 4.
        if (subwayStationsList.size() > 4) {
            // subList returns a view backed by the stop list, not a copy, so both shown lists read
            // the same elements.
            List<ViaStopBean> tempSubwayList = subwayStationsList.subList(0, 4);
            subwayStationAdapter.setNewInstance(tempSubwayList);

            Drawable drawable = ResourceUtils.getDrawable(R.mipmap.travel_route_arrow_bottom);
            drawable.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
            tvStationNum.setCompoundDrawablesRelative(drawable, null, null, null);

            tvStationNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same adapter-wide subway flag as convertSubway's listener.
                    if (!isShowAllSubwayStations) {
                        isShowAllSubwayStations = true;
                        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.travel_route_arrow_top);
                        drawable.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
                        tvStationNum.setCompoundDrawablesRelative(drawable, null, null, null);
                        subwayStationAdapter.setNewInstance(subwayStationsList);
                    } else {
                        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.travel_route_arrow_bottom);
                        drawable.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
                        tvStationNum.setCompoundDrawablesRelative(drawable, null, null, null);
                        isShowAllSubwayStations = false;
                        subwayStationAdapter.setNewInstance(tempSubwayList);
                    }
                }
            });
        } else {
            // Four or fewer stops: all are shown with no arrow; an empty but non-null list also
            // lands here and shows nothing.
            tvStationNum.setCompoundDrawablesRelative(null, null, null, null);
            subwayStationAdapter.setNewInstance(subwayStationsList);
        }
    }
}

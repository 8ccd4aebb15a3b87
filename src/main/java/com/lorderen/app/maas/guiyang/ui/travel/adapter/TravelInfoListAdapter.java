/*
 * Shows trip records as cards with departure info, a red cost line, start and end times and
 * stations, and a pay button. The cost is turned into a string, passed through
 * TravelHelper.convertCost, inserted into the travel_route_plan_cost template and coloured red by
 * a click span that has no listener. Timestamps arrive as strings and are shown as hour and
 * minute.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.model.response.RecordsBean;
import com.lorderen.app.maas.guiyang.ui.travel.TravelPayActivity;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 出行信息列表适配器
 *
 */
public class TravelInfoListAdapter extends BaseEmptyViewQuickAdapter<RecordsBean, BaseViewHolder> {

    /***格式化日期*/
    private final SimpleDateFormat mDateFormat;

    /**
     * One formatter serves every row; it uses the default locale and keeps only hours and minutes.
     */
    public TravelInfoListAdapter() {
        super(R.layout.travel_item_info);
        mDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordsBean item) {
        // depatureInfo is shown exactly as stored, with no formatting.
        holder.setText(R.id.tv_departure_date, item.depatureInfo);
        // 花费
        TextView charge = holder.getView(R.id.tv_charge);
        // 价格以红色展示
        SpanUtils.with(charge)
                .append(StringUtils.getString(R.string.travel_route_plan_cost, TravelHelper.convertCost(item.cost + "")))
                .setClickSpan(ColorUtils.getColor(R.color.red), false, null)
                .create();
        // 起始站时间
        String depatureTime = TimeUtils.date2String(new Date(TimeUtils.string2Millis(item.depatureTime)), mDateFormat);
        // The time string is parsed with TimeUtils' default pattern, turned into a Date and
        // reformatted, so a stamp ending in 14:05:30 displays as 14:05 and its date part is
        // dropped.
        holder.setText(R.id.tv_start_time, depatureTime);
        // 起始站名字
        holder.setText(R.id.tv_start_address, item.originName);
        // 到达站时间
        String endTime = TimeUtils.date2String(new Date(TimeUtils.string2Millis(item.arrivedTime)), mDateFormat);
        holder.setText(R.id.tv_end_time, endTime);
        // 终点站名字
        holder.setText(R.id.tv_end_address, item.destinationName);
        // 去支付 按钮
        Button btn_pay = holder.getView(R.id.btn_pay);
        // A new listener replaces the old one on each bind. It starts TravelPayActivity without
        // passing any data from this record.
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(TravelPayActivity.class);
            }
        });
    }
}

/*
 * Binds past trip records to rows of departure info, cost, and departure and arrival times and
 * places, with buttons that open the bill and evaluation screens.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import android.view.View;
import android.widget.Button;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.model.response.RecordsBean;
import com.lorderen.app.maas.guiyang.ui.travel.bill.TravelViewBillActivity;
import com.lorderen.app.maas.guiyang.ui.travel.evaluation.TravelEvaluationActivity;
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

public class TraveledRecordAdapter extends BaseEmptyViewQuickAdapter<RecordsBean, BaseViewHolder> {

    /**
     * One HH:mm formatter is shared by every bind, so each time is shown as hour and minute only.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public TraveledRecordAdapter() {
        super(R.layout.travel_traveled_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordsBean item) {
        holder.setText(R.id.tv_departure_date, item.depatureInfo);
        // Cost is made a string by concatenation before conversion, and the whole text becomes a
        // red click span with no underline and a null listener, which colors it.
        SpanUtils.with(holder.getView(R.id.tv_charge))
                .append(StringUtils.getString(R.string.travel_route_plan_cost, TravelHelper.convertCost(item.cost + "")))
                .setClickSpan(ColorUtils.getColor(R.color.red), false, null)
                .create();

        // The time string is parsed to milliseconds with TimeUtils' default pattern, then
        // reformatted, so a departure at eight past nine shows as "09:08".
        String departTime = TimeUtils.date2String(new Date(TimeUtils.string2Millis(item.depatureTime)), mDateFormat);
        holder.setText(R.id.tv_start_time, departTime);

        holder.setText(R.id.tv_start_address, item.originName);

        String arrivedTime = TimeUtils.date2String(new Date(TimeUtils.string2Millis(item.arrivedTime)), mDateFormat);
        holder.setText(R.id.tv_end_time, arrivedTime);

        holder.setText(R.id.tv_end_address, item.destinationName);

        Button btn_view = holder.getView(R.id.btn_view);
        // Listeners are replaced on every bind, and each button starts its screen by class alone,
        // with no extras.
        btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(TravelViewBillActivity.class);
            }
        });
        Button btn_evaluate = holder.getView(R.id.btn_evaluate);
        btn_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(TravelEvaluationActivity.class);
            }
        });
    }
}

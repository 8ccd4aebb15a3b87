/*
 * Binds trip records to the travel plan row: a departure line, a styled cost line, start and end
 * times, and origin and destination names. Unlike TravelPlanAdapter, it uses one layout for every
 * row and fills it from RecordsBean fields.
 */
package com.lorderen.app.maas.guiyang.ui.homepage.adapter;

import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.response.RecordsBean;
import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TravelPlanAdapter2 extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    public TravelPlanAdapter2(List<RecordsBean> data) {
        super(R.layout.homepage_item_travel_plan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        // Date and time are joined with a space and followed by a fixed label. A null field prints
        // as "null" through concatenation.
        helper.setText(R.id.tv_start_date, item.depatureDate + " " + item.depatureTime + " 出发");
        TextView tvPaid = helper.getView(R.id.tv_paid);
        // Builds the cost text as two spans: a 12 dp label in black60, then the yen-prefixed
        // amount at 14 dp in the travel cost color. The numeric cost is turned into a string with
        // String.valueOf before TravelHelper.convertCost formats it. Colors go through
        // setClickSpan with no underline and a null listener.
        SpanUtils.with(tvPaid)
                .append("总计费用")
                .setFontSize(12, true)
                .setClickSpan(ColorUtils.getColor(R.color.black60), false, null)
                .append("￥" + TravelHelper.convertCost(String.valueOf(item.cost)))
                .setClickSpan(ColorUtils.getColor(R.color.travel_cost_color), false, null)
                .setFontSize(14, true)
                .create();
        helper.setText(R.id.tv_start_time, item.depatureTime);
        helper.setText(R.id.tv_end_time, item.arrivedTime);
        helper.setText(R.id.tv_start_point, item.originName);
        helper.setText(R.id.tv_end_point, item.destinationName);
    }
}

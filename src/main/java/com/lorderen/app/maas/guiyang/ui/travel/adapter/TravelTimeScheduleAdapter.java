/*
 * Fills timetable rows and alternates the status badge and background colour by each row's
 * position among the data rows.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TravelTimeScheduleAdapter extends BaseEmptyViewQuickAdapter<String, BaseViewHolder> {
    public TravelTimeScheduleAdapter() {
        super(R.layout.travel_item_time_schedule);
    }

    @Override
    protected void convert(BaseViewHolder holder, String string) {
        holder.setText(R.id.tv_train_no, "G1247");
        holder.setText(R.id.tv_terminus, "青岛北");
        holder.setText(R.id.tv_start_time, "19:03");
        holder.setText(R.id.tv_ticket_check, "14A-15A检票口");
        // Header rows are subtracted so 0 is the first data row. Example: with one header, layout
        // position 4 gives 3, so checking-in is hidden, waiting is shown, and the odd index gives
        // white.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.setGone(R.id.tv_checking_in, position % 3 == 0);
        holder.setGone(R.id.tv_waiting, position % 3 != 0);
        holder.setBackgroundColor(R.id.root_view, ColorUtils.getColor(position % 2 == 0 ? R.color.black5 : R.color.white));
    }


}

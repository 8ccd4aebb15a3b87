/*
 * Presents a popup with three wheels (day, hour and five-minute step) for choosing a departure or
 * arrival time, and hands the choice to a listener. onCreate fills the day wheel from getDays and
 * the hour and minute wheels from getHours and getMinutes, then scrolls them to the earliest
 * pickable time. mCalendar is shared state: getDays moves its date through the listed days, and
 * onCreate and scrollRv then read its hour and minute as the lower bound for today. Each wheel's
 * picker listener calls scrollRv, which pushes today's selection forward when it falls before that
 * bound, and the confirm tap turns the three picked items into a PickerItem for the listener.
 */
package com.lorderen.app.maas.guiyang.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.action.ClickAction;
import com.lorderen.app.maas.guiyang.widget.manager.PickerLayoutManager;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.noober.background.drawable.DrawableCreator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 选择起终点时刻弹窗
 */
public class StartTimePopupView extends PartShadowPopupView implements ClickAction {
    private RecyclerView mRvDayView;
    private RecyclerView mRvHourView;
    private RecyclerView mRvMinuteView;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private TextView mTvStart;
    private TextView mTvConfirm;

    private PickerLayoutManager mDayManager;
    private PickerLayoutManager mHourManager;
    private PickerLayoutManager mMinuteManager;
    private OnListener mListener;

    private PickerAdapter mDayAdapter;
    private PickerAdapter mHourAdapter;
    private PickerAdapter mMinuteAdapter;

    /**
     * Builds the wheel label for later days; mDateFormat builds the full date that onClick parses
     * back.
     */
    private final SimpleDateFormat mUiDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    private final Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Which tab is active; it starts on departure and is sent with every confirm.
     */
    private boolean isSelectDepartTime = true;

    public StartTimePopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.travel_layout_start_time_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRvDayView = findViewById(R.id.rv_time_day);
        mRvHourView = findViewById(R.id.rv_time_hour);
        mRvMinuteView = findViewById(R.id.rv_time_minute);
        mTvStartTime = findViewById(R.id.tv_start_time);
        mTvEndTime = findViewById(R.id.tv_end_time);
        mTvStart = findViewById(R.id.tv_start);
        mTvConfirm = findViewById(R.id.tv_confirm);

        setOnClickListener(mTvStartTime, mTvEndTime, mTvStart, mTvConfirm);

        mDayAdapter = new StartTimePopupView.PickerAdapter();
        mHourAdapter = new StartTimePopupView.PickerAdapter();
        mMinuteAdapter = new StartTimePopupView.PickerAdapter();

        // getDays runs first because it also resets mCalendar from the current time, whose hour
        // and minute the scrolling below reads.
        mDayAdapter.setNewInstance(getDays());
        mRvDayView.scrollToPosition(0);
        // 初始化布局管理器
        mDayManager = new PickerLayoutManager.Builder(getContext()).build();

        mHourManager = new PickerLayoutManager.Builder(getContext()).build();

        mMinuteManager = new PickerLayoutManager.Builder(getContext()).build();

        mRvDayView.setLayoutManager(mDayManager);
        mRvHourView.setLayoutManager(mHourManager);
        mRvMinuteView.setLayoutManager(mMinuteManager);

        mRvDayView.setAdapter(mDayAdapter);
        mRvHourView.setAdapter(mHourAdapter);
        mRvMinuteView.setAdapter(mMinuteAdapter);

        mHourAdapter.setNewInstance(getHours());
        // Minutes past 55 would round up to 60, so the snapshot moves on to the next full hour,
        // which after 23:55 lies on the next day.
        if (mCalendar.get(Calendar.MINUTE) > 55) {
            // Tested before the add, since afterwards the hour reads 0.
            if (mCalendar.get(Calendar.HOUR_OF_DAY) == 23) {
                mRvDayView.scrollToPosition(1);
            }
            // Example: at 14:57 three minutes are added, giving 15:00, so the hour wheel lands on
            // 15 and the minute wheel on 00.
            mCalendar.add(Calendar.MINUTE, 60 - mCalendar.get(Calendar.MINUTE));
        }
        // Hour positions equal hour values, since getHours lists 00 to 23 in order.
        mRvHourView.scrollToPosition(mCalendar.get(Calendar.HOUR_OF_DAY));

        mMinuteAdapter.setNewInstance(getMinutes());
        int scrollMinute = mCalendar.get(Calendar.MINUTE);
        // Rounds the minute up to the next five-minute slot: 37 gives 7 with remainder 2, so
        // position 8, the 40 entry; 35 gives position 7 exactly.
        mRvMinuteView.scrollToPosition(scrollMinute % 5 == 0 ? scrollMinute / 5 : scrollMinute / 5 + 1);

        // All three wheels share one rule: after any wheel settles, scrollRv re-checks the
        // combined selection.
        mDayManager.setOnPickerListener(new PickerLayoutManager.OnPickerListener() {
            @Override
            public void onPicked(RecyclerView recyclerView, int position) {
                scrollRv();
            }
        });

        mHourManager.setOnPickerListener(new PickerLayoutManager.OnPickerListener() {
            @Override
            public void onPicked(RecyclerView recyclerView, int position) {
                scrollRv();
            }
        });

        mMinuteManager.setOnPickerListener(new PickerLayoutManager.OnPickerListener() {
            @Override
            public void onPicked(RecyclerView recyclerView, int position) {
                scrollRv();
            }
        });
    }

    // 选中今天且时刻早于当前时间时，回滚到当前时刻
    private void scrollRv() {
        // After 23:55 the snapshot lies on tomorrow, so today has no time left and the day moves on.
        if (mDayManager.getPickedPosition() == 0 && !TimeUtils.isToday(mCalendar.getTime())) {
            mRvDayView.scrollToPosition(1);
            return;
        }
        // Only today is bounded; later days accept any hour and minute. Example with bound 14:37:
        // picking 13:20 moves the hour to 14 and, since 20 is below 37, the minute to 40; picking
        // 16:00 changes nothing.
        if (mDayManager.getPickedPosition() == 0) {
            if (mHourManager.getPickedPosition() < mCalendar.get(Calendar.HOUR_OF_DAY)) {
                mRvHourView.scrollToPosition(mCalendar.get(Calendar.HOUR_OF_DAY));
                // When the hour is pulled forward, the minute moves only if it is also below the
                // bound, so a picked 13:50 becomes 14:50.
                if (mMinuteManager.getPickedPosition() * 5 < mCalendar.get(Calendar.MINUTE)) {
                    mRvMinuteView.scrollToPosition(mCalendar.get(Calendar.MINUTE) % 5 == 0 ? mCalendar.get(Calendar.MINUTE) / 5 : mCalendar.get(Calendar.MINUTE) / 5 + 1);
                }
            } else if (mHourManager.getPickedPosition() == mCalendar.get(Calendar.HOUR_OF_DAY)) {
                if (mMinuteManager.getPickedPosition() * 5 < mCalendar.get(Calendar.MINUTE)) {
                    mRvMinuteView.scrollToPosition(mCalendar.get(Calendar.MINUTE) % 5 == 0 ? mCalendar.get(Calendar.MINUTE) / 5 : mCalendar.get(Calendar.MINUTE) / 5 + 1);
                }
            }
        }
    }

    /**
     * Returns five entries, today and the next four days; entry 0 shows a fixed label instead of a
     * date, while its realTime still carries today's full date so confirm can parse it.
     */
    private List<PickerItem> getDays() {
        List<PickerItem> dayData = new ArrayList<>();
        Date nowDate = TimeUtils.getNowDate();
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                PickerItem pickerItem = new PickerItem();
                pickerItem.uiTime = "今天";
                pickerItem.withoutWeekTime = "今天";
                pickerItem.realTime = TimeUtils.date2String(nowDate, mDateFormat);
                dayData.add(pickerItem);
                continue;
            }
            // Restarts from now on each pass so the offset i counts from today rather than from
            // the previous entry.
            mCalendar.setTime(nowDate);
            mCalendar.add(Calendar.DATE, i);
            Date nextDate = mCalendar.getTime();
            PickerItem pickerItem = new PickerItem();
            pickerItem.realTime = TimeUtils.date2String(nextDate, mDateFormat);
            // uiTime adds the weekday for the wheel, while withoutWeekTime keeps just month and
            // day for the confirm summary.
            pickerItem.uiTime =  TimeUtils.date2String(nextDate, mUiDateFormat) + " " + TimeUtils.getChineseWeek(nextDate);
            pickerItem.withoutWeekTime = TimeUtils.date2String(nextDate, mUiDateFormat);
            dayData.add(pickerItem);
        }
        return dayData;
    }

    private List<PickerItem> getHours() {
        List<PickerItem> hourData = new ArrayList<>(24);
        for (int i = 0; i <= 23; i++) {
            PickerItem pickerItem = new PickerItem();
            // Zero-pads to two digits, e.g. 7 becomes 07, matching the HH part of the confirm
            // pattern.
            pickerItem.uiTime = (i < 10 ? "0" : "") + i;
            pickerItem.realTime = pickerItem.uiTime;
            hourData.add(pickerItem);
        }
        return hourData;
    }

    private List<PickerItem> getMinutes() {
        List<PickerItem> minuteData = new ArrayList<>(12);
        for (int i = 0; i < 12; i++) {
            PickerItem pickerItem = new PickerItem();
            // Only indexes 0 and 1 (values 0 and 5) need padding, giving 00 and 05; from index 2
            // on, the value already has two digits.
            pickerItem.uiTime = (i < 2 ? "0" : "") + (i * 5);
            pickerItem.realTime = pickerItem.uiTime;
            minuteData.add(pickerItem);
        }
        return minuteData;
    }

    /**
     * One wheel entry: uiTime is the shown text, realTime the text joined into the parseable date
     * string, and withoutWeekTime the day label without weekday, set only by getDays; onClick
     * reuses the class to return the confirmed time.
     */
    public static class PickerItem {
        public String uiTime;
        public String realTime;
        public String withoutWeekTime;
    }

    public static class PickerAdapter extends BaseQuickAdapter<StartTimePopupView.PickerItem, BaseViewHolder> {

        public PickerAdapter() {
            super(R.layout.widget_time_item);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StartTimePopupView.PickerItem pickerItem) {
            baseViewHolder.setText(R.id.tv_name, pickerItem.uiTime);
        }
    }

    public interface OnListener {
        void onConfirm(boolean isDepartTime, StartTimePopupView.PickerItem pickerItem);
        void onStart();
    }

    public StartTimePopupView setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, every tap is ignored, including the tab switches.
        if (mListener == null) {
            return;
        }
        if (v == mTvStartTime) {
            selectTimeType(true);
        } else if (v == mTvEndTime) {
            selectTimeType(false);
        } else if (v == mTvConfirm) {
            int dayPosition = mDayManager.getPickedPosition();
            int hourPosition = mHourManager.getPickedPosition();
            int minutePosition = mMinuteManager.getPickedPosition();
            // Joins the picked day's full date with the hour and minute so the string matches the
            // pattern on the next line; parsing it gives a Date that is then reformatted with
            // TimeUtils' default pattern into realTime.
            String timeData = mDayAdapter.getItem(dayPosition).realTime + " " + mHourAdapter.getItem(hourPosition).realTime + ":" + mMinuteAdapter.getItem(minutePosition).realTime;
            SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy年MM月dd日 HH:mm");
            Date realDate = TimeUtils.string2Date(timeData, format);

            PickerItem pickerItem = new PickerItem();
            pickerItem.realTime = TimeUtils.date2String(realDate);
            // The summary comes from a departure or arrival string resource filled with the day
            // label, hour and minute text.
            pickerItem.withoutWeekTime = StringUtils.getString(
                    isSelectDepartTime ? R.string.travel_plan_depart_time : R.string.travel_plan_arrival_time, mDayAdapter.getItem(dayPosition).withoutWeekTime, mHourAdapter.getItem(hourPosition).uiTime, mMinuteAdapter.getItem(minutePosition).uiTime);
            mListener.onConfirm(isSelectDepartTime, pickerItem);
        } else if (v == mTvStart) {
            // Choosing now also resets the tab to departure, and the listener gets no picked time.
            selectTimeType(true);
            // 选择此时
            mListener.onStart();
        }
    }

    /**
     * Paints the chosen tab with white text on the primary colour and the other with grey text,
     * each on a fresh background with 8 dp corners.
     */
    private void selectTimeType(boolean isSelectDepartTime) {
        this.isSelectDepartTime = isSelectDepartTime;
        mTvStartTime.setTextColor(ColorUtils.getColor(isSelectDepartTime ? R.color.white : R.color.black60));
        mTvStartTime.setBackground(new DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(isSelectDepartTime ? R.color.primary_color : R.color.black3)).setCornersRadius(SizeUtils.dp2px(8)).build());
        mTvEndTime.setTextColor(ColorUtils.getColor(isSelectDepartTime ? R.color.black60 : R.color.white));
        mTvEndTime.setBackground(new DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(isSelectDepartTime ? R.color.black3 : R.color.primary_color)).setCornersRadius(SizeUtils.dp2px(8)).build());
    }
}

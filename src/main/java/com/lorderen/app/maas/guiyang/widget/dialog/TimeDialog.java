/*
 * Shows a bottom dialog with three scrolling picker columns for day, hour and minute, plus a start
 * action and a confirm action. The constructor fills the columns: five days starting with today,
 * hours 00 to 23, and minutes in steps of five. It then scrolls hour and minute to the current
 * time, rounded up to the next five-minute slot. Whenever any column settles, scrollRv pushes a
 * time earlier than the clock reading taken at construction back up to it, but only while today is
 * picked. Confirm reports the three picked labels as strings; start only calls onStart.
 */
package com.lorderen.app.maas.guiyang.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.dialog.BaseDialog;
import com.lorderen.app.maas.guiyang.widget.manager.PickerLayoutManager;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TimeDialog {

    public static final class Builder
            extends BaseDialog.Builder<TimeDialog.Builder> {

        private final TextView mTvStart;
        private final TextView mTvConfirm;
        private final RecyclerView mRvDayView;
        private final RecyclerView mRvHourView;
        private final RecyclerView mRvMinuteView;
        private final SimpleDateFormat mDateFormat;

        private final PickerAdapter mDayAdapter;
        private final PickerAdapter mHourAdapter;
        private final PickerAdapter mMinuteAdapter;

        private final PickerLayoutManager mDayManager;
        private final PickerLayoutManager mHourManager;
        private final PickerLayoutManager mMinuteManager;

        /**
         * Gives the current hour and minute. It is read once at construction, so the earliest time
         * that scrollRv allows does not move forward while the dialog stays open.
         */
        private final Calendar mCalendar;

        private boolean mAutoDismiss = true;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.widget_time_dialog);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(R.style.BottomAnimStyle);

            mRvDayView = findViewById(R.id.rv_time_day);
            mRvHourView = findViewById(R.id.rv_time_hour);
            mRvMinuteView = findViewById(R.id.rv_time_minute);
            mTvStart = findViewById(R.id.tv_start);
            mTvConfirm = findViewById(R.id.tv_confirm);

            setOnClickListener(mTvStart, mTvConfirm);

            // Formats month and day for the day labels that follow today.
            mDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
            mCalendar = Calendar.getInstance(Locale.CHINA);

            mDayAdapter = new PickerAdapter();
            mHourAdapter = new PickerAdapter();
            mMinuteAdapter = new PickerAdapter();

            // getDays runs before the hour and minute reads below. It moves the calendar's date
            // but keeps the time of day, so those reads still give the current time.
            mDayAdapter.setNewInstance(getDays());
            mRvDayView.scrollToPosition(0);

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
            // Hour items run from 00 to 23, so the list position equals the hour itself.
            mRvHourView.scrollToPosition(mCalendar.get(Calendar.HOUR_OF_DAY));

            mMinuteAdapter.setNewInstance(getMinutes());
            int min = mCalendar.get(Calendar.MINUTE);
            // Rounds the current minute up to the next 5-minute slot. For example, 17 gives 17/5+1
            // = 4, shown as "20", while 15 gives position 3, shown as "15". Past 55 it rolls over
            // to "00" of the next hour.
            if (min > 55) {
                scrollToNextHour(mCalendar.get(Calendar.HOUR_OF_DAY));
            } else {
                mRvMinuteView.scrollToPosition(min % 5 == 0 ? min / 5 : (min / 5 + 1));
            }

            // All three columns share the same handler, so when any of them settles the whole
            // picked time is checked again.
            mDayManager.setOnPickerListener(new PickerLayoutManager.OnPickerListener() {
                @Override
                public void onPicked(RecyclerView recyclerView, int pickedPosition) {
                    scrollRv();
                }
            });

            mHourManager.setOnPickerListener(new PickerLayoutManager.OnPickerListener() {
                @Override
                public void onPicked(RecyclerView recyclerView, int pickedPosition) {
                    scrollRv();
                }
            });

            mMinuteManager.setOnPickerListener(new PickerLayoutManager.OnPickerListener() {
                @Override
                public void onPicked(RecyclerView recyclerView, int pickedPosition) {
                    scrollRv();
                }
            });
        }

        //时间差异处理
        private void scrollRv(){

            //目前在今天
            boolean pickToday = mDayManager.getPickedPosition() == 0;

            if (!pickToday) {
                // On any later day, every hour and minute is accepted.
                return;
            }

            //当前时间
            int nowHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int pickedHour = mHourManager.getPickedPosition();

            //不在当前小时
            if (pickedHour > nowHour) {
                // A later hour today needs no correction, whatever minute is picked.
                return;
            }

            //当前分钟
            int nowMinute = mCalendar.get(Calendar.MINUTE);
            int pickedMinute = mMinuteManager.getPickedPosition();

            // From minute 56 on, no five-minute slot is left in this hour, so the pick moves to
            // :00 of the next hour, or of the next day.
            if (nowMinute > 55) {
                scrollToNextHour(nowHour);
                return;
            }

            //在当前小时
            if (pickedHour == nowHour) {
                //选择的分钟时间小于当前时间时
                if(pickedMinute * 5 < nowMinute) {
                    // Example: at 14:23 with 14:10 picked, 2*5 = 10 < 23, so minutes move to
                    // position 23/5+1 = 5, shown as "25".
                    mRvMinuteView.scrollToPosition(nowMinute % 5 == 0 ? nowMinute / 5 : (nowMinute / 5 + 1));
                }
            } else { //不在当前小时，移动至当前小时
                // An earlier hour is raised to the current one. Example: at 14:23 with 12:40
                // picked, hours go to 14, and minutes stay at "40" because 40 is not below 23.
                mRvHourView.scrollToPosition(nowHour);

                if(pickedMinute * 5 < nowMinute) {
                    mRvMinuteView.scrollToPosition(nowMinute % 5 == 0 ? nowMinute / 5 : (nowMinute / 5 + 1));
                }
            }
        }

        /**
         * At hour 23 the next slot is midnight of the second day entry, so the day column moves to
         * position 1 and the hour column to 0; otherwise only the hour advances by one. Minutes
         * are reset to "00" in both cases.
         */
        private void scrollToNextHour(int nowHour) {
            if (nowHour == 23) {
                mRvDayView.scrollToPosition(1);
                mRvHourView.scrollToPosition(0);
            } else {
                mRvHourView.scrollToPosition(nowHour + 1);
            }
            mRvMinuteView.scrollToPosition(0);
        }

        /**
         * Entry 0 is the today label. Entries 1 to 4 are the next four dates, each built by
         * setting the calendar to now and adding i days, then writing month and day plus the
         * Chinese weekday name. The loop leaves mCalendar four days ahead.
         */
        private List<String> getDays(){
            List<String> days = new ArrayList<>();
            Date nowDate = TimeUtils.getNowDate();
            int size = 5;

            for (int i = 0;i < size; i++){
                if (i == 0) {
                    days.add("今天");
                } else {
                    mCalendar.setTime(nowDate);
                    mCalendar.add(Calendar.DAY_OF_MONTH, i);
                    Date date = mCalendar.getTime();
                    days.add(TimeUtils.date2String(date, mDateFormat) +" " + TimeUtils.getChineseWeek(date));
                }
            }
            return days;
        }

        private List<String> getHours(){
            List<String> hours = new ArrayList<>(24);
            for (int i = 0; i <= 23; i++){
                // Pads single digits with a zero, e.g. 7 becomes "07".
                hours.add((i < 10 ? "0" : "") + i);
            }
            return hours;
        }

        private List<String> getMinutes(){
            List<String> minutes = new ArrayList<>(12);
            for (int i = 0; i < 12; i++){
                // Position i stands for minute i*5. Only i = 0 and 1 need a leading zero, giving
                // "00", "05", "10" up to "55".
                minutes.add((i < 2 ? "0": "") + (i * 5));
            }
            return minutes;
        }

        @Override
        public void onClick(View v) {

            // Dismiss comes before the callbacks. With auto dismiss off, the dialog stays up and
            // the caller must close it.
            if(mAutoDismiss){
                dismiss();
            }

            if(v == mTvStart){
                if(mListener == null){
                    return;
                }
                mListener.onStart();
            } else if(v == mTvConfirm){
                if(mListener == null){
                    return;
                }

                // Each picked position indexes straight into its adapter's list, so the listener
                // gets the shown labels, such as the today label, "09" and "05", rather than
                // numbers.
                final int dayPosition = mDayManager.getPickedPosition();
                final int hourPosition = mHourManager.getPickedPosition();
                final int minutePosition = mMinuteManager.getPickedPosition();

                mListener.onSelected(mDayAdapter.getItem(dayPosition), mHourAdapter.getItem(hourPosition), mMinuteAdapter.getItem(minutePosition));
            }
        }

        /**
         * 设置点击监听
         */
        public TimeDialog.Builder setListener(OnListener l){
            this.mListener = l;
            return this;
        }

        /**
         * 设置点击按钮后是否自动关闭
         */
        public TimeDialog.Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public interface OnListener {

            /**
             * The default body is empty, so implementers only need to write onSelected.
             */
            default void onStart(){}

            void onSelected(String day, String hour, String minute);
        }

        /**
         * A plain single-text row adapter, used by all three columns; each row shows its string in
         * tv_name.
         */
        public static class PickerAdapter
                extends BaseQuickAdapter<String, BaseViewHolder> {

            public PickerAdapter(){
                super(R.layout.widget_time_item);
            }

            @Override
            protected void convert(BaseViewHolder holder, String t) {
                holder.setText(R.id.tv_name, t);
            }
        }
    }
}

// Stand-in for DialogX's DatePickerDialog (library not served): the platform date picker on DialogX's
// top activity, with the title, range and default the app sets. Written from the app's calls.
package com.kongzue.dialogx.datepicker;

import android.app.Activity;

import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialog {

    private String mTitle;
    private int[] mMin;
    private int[] mMax;
    private int[] mDefault;

    public static DatePickerDialog build() {
        return new DatePickerDialog();
    }

    public DatePickerDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    /** 月份从 1 开始 */
    public DatePickerDialog setMinTime(int year, int month, int day) {
        mMin = new int[]{year, month, day};
        return this;
    }

    public DatePickerDialog setMaxTime(int year, int month, int day) {
        mMax = new int[]{year, month, day};
        return this;
    }

    public DatePickerDialog setDefaultSelect(int year, int month, int day) {
        mDefault = new int[]{year, month, day};
        return this;
    }

    public DatePickerDialog show(OnDateSelected onDateSelected) {
        Activity activity = BaseDialog.getTopActivity();
        if (activity == null) {
            return this;
        }
        Calendar now = Calendar.getInstance();
        int[] select = mDefault != null ? mDefault
                : new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        // This stub shows the platform android.app.DatePickerDialog, whose months run 0 to 11,
        // hence the -1 on the way in and the +1 on the way out; DialogX's own date picker is a
        // wheel dialog of its own.
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(activity,
                (view, year, month, day) -> onDateSelected.onSelect(
                        String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day), year, month + 1, day),
                select[0], select[1] - 1, select[2]);
        if (mTitle != null) {
            dialog.setTitle(mTitle);
        }
        if (mMin != null) {
            dialog.getDatePicker().setMinDate(millis(mMin));
        }
        if (mMax != null) {
            dialog.getDatePicker().setMaxDate(millis(mMax));
        }
        dialog.show();
        return this;
    }

    private static long millis(int[] date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1] - 1, date[2]);
        return calendar.getTimeInMillis();
    }
}

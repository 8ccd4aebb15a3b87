// Stand-in for DialogX DatePicker's OnDateSelected (library not served); written from the app's calls.
package com.kongzue.dialogx.datepicker.interfaces;

public interface OnDateSelected {

    /**
     * @param dateStr yyyy-MM-dd
     * @param month   1 - 12
     */
    void onSelect(String dateStr, int year, int month, int day);
}

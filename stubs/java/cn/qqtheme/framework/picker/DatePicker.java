// Stand-in for AndroidPicker's DatePicker: the date-only DateTimePicker, reporting year, month and day as strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class DatePicker extends DateTimePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    /**
     * @param mode the wheels shown; the callers only use YEAR_MONTH_DAY
     */
    public DatePicker(Activity activity, int mode) {
        super(activity, NONE);
    }

    /**
     * Months are 1-based.
     */
    public void setRangeStart(int year, int month, int day) {
        setDateRangeStart(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        setDateRangeEnd(year, month, day);
    }

    public void setOnDatePickListener(final OnYearMonthDayPickListener listener) {
        setOnDateTimePickListener(new OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                listener.onDatePicked(year, month, day);
            }
        });
    }
}

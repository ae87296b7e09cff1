// Stand-in for AndroidPicker's DateTimePicker: a dialog of year/month/day (and hour/minute) wheels over the set range, reporting zero-padded strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Each show() builds a new dialog of NumberPicker wheels over the set range, and clears the
 * remembered month, day and minute lists so that the first call selects the first value of each
 * wheel. Changing the year refills the months, which refills the days, and changing the month
 * refills the days only. Changing the hour refills the minutes. Each refill keeps the chosen value
 * when it is still offered, and otherwise falls back to the first one. For example, with a range
 * from 2010-03-15 to 2020-12-31, the year 2010 offers months 03 to 12, and March 2010 offers days
 * 15 to 31. OK reports the year unpadded and the other fields as two digits, with the hour and
 * minute left empty when no time is shown. Cancel, or a missing listener, reports nothing.
 */
public class DateTimePicker {
    /**
     * Date mode: year, month and day wheels.
     */
    public static final int YEAR_MONTH_DAY = 0;
    /**
     * Time mode: no time wheels.
     */
    static final int NONE = -1;

    private final Activity activity;
    private final int timeMode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2020, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0;
    private int endHour = 23, endMinute = 59;
    private int topLineColor = 0xFFDDDDDD;
    private int labelTextColor = 0xFF0288CE;
    private int dividerColor = 0xFF83CDE6;
    private OnYearMonthDayTimePickListener listener;

    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private List<Integer> years, months, days, hours, minutes;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    /**
     * @param timeMode NONE for a date only; any other mode (the callers use 3, 24-hour) adds hour
     *                 and minute wheels
     */
    public DateTimePicker(Activity activity, int timeMode) {
        this.activity = activity;
        this.timeMode = timeMode;
    }

    /**
     * Months are 1-based.
     */
    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        months = null;
        days = null;
        minutes = null;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(line(topLineColor));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearWheel = addWheel(wheels, "年");
        monthWheel = addWheel(wheels, "月");
        dayWheel = addWheel(wheels, "日");
        if (timeMode != NONE) {
            hourWheel = addWheel(wheels, "时");
            minuteWheel = addWheel(wheels, "分");
        }
        root.addView(wheels);
        root.addView(line(dividerColor));

        // Years run from the start year to the end year, downwards when the end is earlier.
        years = new ArrayList<>();
        int step = endYear >= startYear ? 1 : -1;
        for (int y = startYear; y != endYear + step; y += step) {
            years.add(y);
        }
        fill(yearWheel, years, 0, false);
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshMonths();
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshDays();
            }
        });
        refreshMonths();
        if (timeMode != NONE) {
            hours = range(startHour, endHour);
            fill(hourWheel, hours, 0, true);
            hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refreshMinutes();
                }
            });
            refreshMinutes();
        }

        new AlertDialog.Builder(activity)
                .setView(root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener == null) {
                            return;
                        }
                        String hour = "";
                        String minute = "";
                        if (timeMode != NONE) {
                            hour = pad(hours.get(hourWheel.getValue()));
                            minute = pad(minutes.get(minuteWheel.getValue()));
                        }
                        listener.onDateTimePicked(String.valueOf(years.get(yearWheel.getValue())),
                                pad(months.get(monthWheel.getValue())), pad(days.get(dayWheel.getValue())),
                                hour, minute);
                    }
                })
                .show();
    }

    /**
     * The start year offers the months from the start month, the end year those up to the end
     * month, any other year all twelve.
     */
    private void refreshMonths() {
        int year = years.get(yearWheel.getValue());
        int keep = months == null ? 0 : months.get(monthWheel.getValue());
        if (startYear == endYear) {
            months = range(clampMonth(startMonth), clampMonth(endMonth));
        } else if (year == startYear) {
            months = range(clampMonth(startMonth), 12);
        } else if (year == endYear) {
            months = range(1, clampMonth(endMonth));
        } else {
            months = range(1, 12);
        }
        fill(monthWheel, months, keep, true);
        refreshDays();
    }

    private void refreshDays() {
        int year = years.get(yearWheel.getValue());
        int month = months.get(monthWheel.getValue());
        int keep = days == null ? 0 : days.get(dayWheel.getValue());
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean isStart = year == startYear && month == clampMonth(startMonth);
        boolean isEnd = year == endYear && month == clampMonth(endMonth);
        int from = isStart ? Math.min(Math.max(startDay, 1), last) : 1;
        int to = isEnd ? Math.min(Math.max(endDay, 1), last) : last;
        if (isStart && isEnd) {
            days = range(from, to);
        } else if (isStart) {
            days = range(from, last);
        } else if (isEnd) {
            days = range(1, to);
        } else {
            days = range(1, last);
        }
        fill(dayWheel, days, keep, true);
    }

    /**
     * The start hour offers the minutes from the start minute, the end hour those up to the end
     * minute, any other hour all sixty.
     */
    private void refreshMinutes() {
        int hour = hours.get(hourWheel.getValue());
        int keep = minutes == null ? 0 : minutes.get(minuteWheel.getValue());
        if (startHour == endHour) {
            minutes = range(startMinute, endMinute);
        } else if (hour == startHour) {
            minutes = range(startMinute, 59);
        } else if (hour == endHour) {
            minutes = range(0, endMinute);
        } else {
            minutes = range(0, 59);
        }
        fill(minuteWheel, minutes, keep, true);
    }

    private static int clampMonth(int month) {
        return Math.min(Math.max(month, 1), 12);
    }

    /**
     * The values between a and b inclusive, ascending, whichever of the two is larger.
     */
    private static List<Integer> range(int a, int b) {
        List<Integer> values = new ArrayList<>();
        for (int i = Math.min(a, b); i <= Math.max(a, b); i++) {
            values.add(i);
        }
        return values;
    }

    /**
     * Shows the values on the wheel and selects keep, or the first value when keep is not among
     * them.
     */
    private static void fill(NumberPicker wheel, List<Integer> values, int keep, boolean padded) {
        String[] shown = new String[values.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = padded ? pad(values.get(i)) : String.valueOf(values.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setWrapSelectorWheel(false);
        int index = values.indexOf(keep);
        wheel.setValue(index < 0 ? 0 : index);
    }

    private static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private NumberPicker addWheel(LinearLayout wheels, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel);
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setTextColor(labelTextColor);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        wheels.addView(labelView);
        return wheel;
    }

    private View line(int color) {
        View line = new View(activity);
        line.setBackgroundColor(color);
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return line;
    }
}

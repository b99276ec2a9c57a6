// Stands in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang:wheelpicker, not served
// here): a small working replacement built on three android.widget.NumberPicker columns (year,
// month, day), each followed by its label. The range given to setRange limits the columns: years
// run from start to end, months and days are cut at the range ends, and days follow the length of
// the selected month (leap years included). Changing the year or month, by the user or through
// setValue on a wheel, re-limits the later columns.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    private DateEntity startValue;
    private DateEntity endValue;
    private int dateMode;
    private int visibleItemCount = 5;
    private boolean adjusting;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = new Wheel(context);
        yearLabel = new TextView(context);
        monthWheel = new Wheel(context);
        monthLabel = new TextView(context);
        dayWheel = new Wheel(context);
        dayLabel = new TextView(context);
        addColumn(yearWheel, yearLabel, "年");
        addColumn(monthWheel, monthLabel, "月");
        addColumn(dayWheel, dayLabel, "日");
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1),
                DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    private void addColumn(NumberPicker wheel, TextView label, String text) {
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged(picker));
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 0 = year-month-day, 1 = year-month, 2 = month-day, -1 = none. */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        boolean year = dateMode == 0 || dateMode == 1;
        boolean month = dateMode == 0 || dateMode == 1 || dateMode == 2;
        boolean day = dateMode == 0 || dateMode == 2;
        setColumnVisible(yearWheel, yearLabel, year);
        setColumnVisible(monthWheel, monthLabel, month);
        setColumnVisible(dayWheel, dayLabel, day);
    }

    private static void setColumnVisible(View wheel, View label, boolean visible) {
        wheel.setVisibility(visible ? VISIBLE : GONE);
        label.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getDateMode() {
        return dateMode;
    }

    public TextView getYearLabelView() {
        return yearLabel;
    }

    public TextView getMonthLabelView() {
        return monthLabel;
    }

    public TextView getDayLabelView() {
        return dayLabel;
    }

    /**
     * The library's DateWheelLayout returns its own NumberWheelView from these getters, while this
     * stub hands out android.widget.NumberPicker, so styling calls that exist only on the
     * library's wheel are not available on what these getters return.
     */
    public NumberPicker getYearWheelView() {
        return yearWheel;
    }

    public NumberPicker getMonthWheelView() {
        return monthWheel;
    }

    public NumberPicker getDayWheelView() {
        return dayWheel;
    }

    /**
     * NumberPicker.setTextColor, which needs API level 29, colors every row the wheel shows,
     * whereas in the library this call colors only the selected item.
     */
    public void setSelectedTextColor(int color) {
        yearWheel.setTextColor(color);
        monthWheel.setTextColor(color);
        dayWheel.setTextColor(color);
    }

    /** Stored only: NumberPicker shows a fixed number of rows. */
    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue == null) {
            startValue = DateEntity.today();
        }
        if (endValue == null) {
            endValue = startValue;
        }
        if (key(startValue) > key(endValue)) {
            DateEntity swap = startValue;
            startValue = endValue;
            endValue = swap;
        }
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity selected = defaultValue == null ? startValue : defaultValue;
        if (key(selected) < key(startValue)) {
            selected = startValue;
        } else if (key(selected) > key(endValue)) {
            selected = endValue;
        }
        adjusting = true;
        try {
            limit(yearWheel, startValue.getYear(), endValue.getYear(), selected.getYear());
            limitMonths(selected.getMonth());
            limitDays(selected.getDay());
        } finally {
            adjusting = false;
        }
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void onWheelChanged(NumberPicker wheel) {
        if (adjusting || startValue == null) {
            return;
        }
        adjusting = true;
        try {
            if (wheel == yearWheel) {
                limitMonths(monthWheel.getValue());
                limitDays(dayWheel.getValue());
            } else if (wheel == monthWheel) {
                limitDays(dayWheel.getValue());
            }
        } finally {
            adjusting = false;
        }
    }

    private void limitMonths(int wanted) {
        int year = yearWheel.getValue();
        int min = year == startValue.getYear() ? clamp(startValue.getMonth(), 1, 12) : 1;
        int max = year == endValue.getYear() ? clamp(endValue.getMonth(), 1, 12) : 12;
        limit(monthWheel, min, Math.max(min, max), wanted);
    }

    private void limitDays(int wanted) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        int length = monthLength(year, month);
        int min = 1;
        int max = length;
        if (year == startValue.getYear() && month == startValue.getMonth()) {
            min = clamp(startValue.getDay(), 1, length);
        }
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = clamp(endValue.getDay(), 1, length);
        }
        limit(dayWheel, min, Math.max(min, max), wanted);
    }

    private static void limit(NumberPicker wheel, int min, int max, int wanted) {
        // Keep min <= max at every step while moving the bounds.
        wheel.setMinValue(Math.min(wheel.getMinValue(), min));
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(clamp(wanted, min, max));
    }

    private static int monthLength(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, clamp(month, 1, 12) - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static long key(DateEntity date) {
        return date.getYear() * 10000L + date.getMonth() * 100L + date.getDay();
    }

    /** A NumberPicker whose programmatic setValue also re-limits the later columns. */
    private final class Wheel extends NumberPicker {
        Wheel(Context context) {
            super(context);
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            onWheelChanged(this);
        }
    }
}

// Stands in for AndroidPicker's OptionWheelLayout (not served here; see OptionPicker): one wheel
// (a NumberPicker) over the option list.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends LinearLayout {
    private final NumberPicker wheel;
    private final List<Object> data = new ArrayList<>();

    public OptionWheelLayout(Context context) {
        super(context);
        wheel = new NumberPicker(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        String[] labels = new String[Math.max(1, data.size())];
        for (int i = 0; i < labels.length; i++) labels[i] = i < data.size() ? String.valueOf(data.get(i)) : "";
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
    }

    public void setDefaultValue(Object value) {
        int i = data.indexOf(value);
        if (i >= 0) wheel.setValue(i);
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) wheel.setValue(position);
    }

    public int getSelectedPosition() { return wheel.getValue(); }

    public Object getSelectedItem() { return data.isEmpty() ? null : data.get(wheel.getValue()); }

    /**
     * Ignores the color, unlike AndroidPicker, which applies it to the selected item text;
     * setVisibleItemCount below does nothing here either.
     */
    public void setSelectedTextColor(int color) { }

    public void setVisibleItemCount(int count) { }

    public NumberPicker getWheelView() { return wheel; }
}

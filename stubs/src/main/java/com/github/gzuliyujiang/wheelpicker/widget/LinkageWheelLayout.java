// Stands in for AndroidPicker's LinkageWheelLayout (not served here; see AddressPicker): a province
// wheel and a city wheel, the cities following the selected province; or the first two levels of a
// LinkageProvider's data.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
    private final NumberPicker first;
    private final NumberPicker second;
    private final List<ProvinceEntity> data = new ArrayList<>();
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        this(context, null, 0);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        first = new NumberPicker(context);
        second = new NumberPicker(context);
        addView(first, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(second, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        first.setOnValueChangedListener((p, o, n) -> fillSecond());
        onInit(context);
    }

    /** Called once the wheels stand; a subclass sets its data here. */
    protected void onInit(Context context) {
    }

    public void setData(LinkageProvider linkageProvider) {
        provider = linkageProvider;
        fill(first, names(provider.provideFirstData()));
        fillSecond();
    }

    public void setData(List<ProvinceEntity> provinces) {
        data.clear();
        data.addAll(provinces);
        fill(first, names(data));
        fillSecond();
    }

    private void fillSecond() {
        if (provider != null) {
            fill(second, names(provider.linkageSecondData(first.getValue())));
            return;
        }
        ProvinceEntity p = getSelectedProvince();
        fill(second, p == null ? new ArrayList<>() : names(p.getCityList()));
    }

    private static List<String> names(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) out.add(String.valueOf(o));
        return out;
    }

    private static void fill(NumberPicker wheel, List<String> labels) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.size() - 1));
        wheel.setDisplayedValues(labels.isEmpty() ? new String[]{""} : labels.toArray(new String[0]));
    }

    /** Selects the province and city with these names (the third level is not shown). */
    public void setDefaultValue(Object firstValue, Object secondValue, Object thirdValue) {
        // Searches only the province list, so after setData(LinkageProvider) it selects nothing,
        // whereas AndroidPicker's layout looks the values up through the provider's find methods.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equals(String.valueOf(firstValue))) {
                first.setValue(i);
                fillSecond();
                List<CityEntity> cities = data.get(i).getCityList();
                for (int j = 0; j < cities.size(); j++) if (cities.get(j).getName().equals(String.valueOf(secondValue))) second.setValue(j);
            }
        }
    }

    public ProvinceEntity getSelectedProvince() {
        return data.isEmpty() ? null : data.get(first.getValue());
    }

    public CityEntity getSelectedCity() {
        ProvinceEntity p = getSelectedProvince();
        return p == null || p.getCityList().isEmpty() ? null : p.getCityList().get(second.getValue());
    }

    public NumberPicker getFirstWheelView() { return first; }

    public NumberPicker getSecondWheelView() { return second; }

    /**
     * Ignores the color, unlike AndroidPicker, whose wheel layouts apply it to the selected item
     * text; setVisibleItemCount below likewise does nothing here.
     */
    public void setSelectedTextColor(int color) { }

    public void setVisibleItemCount(int count) { }
}

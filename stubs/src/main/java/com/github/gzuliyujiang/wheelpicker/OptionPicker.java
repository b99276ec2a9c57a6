// Stands in for AndroidPicker's OptionPicker (com.github.gzuliyujiang:wheelpicker, not served
// here): a small working replacement. A bottom dialog with one wheel over the options; OK hands the
// selected position and option to the OnOptionPickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

public class OptionPicker extends ModalPicker {
    private OptionWheelLayout wheelLayout;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createWheels() {
        wheelLayout = new OptionWheelLayout(activity);
        return wheelLayout;
    }

    /** The wheels exist from construction on. */
    public boolean isInitialized() { return wheelLayout != null; }

    public void setData(List<?> data) { wheelLayout.setData(data); }

    public void setDefaultValue(Object value) { wheelLayout.setDefaultValue(value); }

    public void setDefaultPosition(int position) { wheelLayout.setDefaultPosition(position); }

    public OptionWheelLayout getWheelLayout() { return wheelLayout; }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) { this.listener = listener; }

    @Override
    protected void onOk() {
        if (listener != null) listener.onOptionPicked(wheelLayout.getSelectedPosition(), wheelLayout.getSelectedItem());
    }
}

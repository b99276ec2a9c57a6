// Stands in for AndroidPicker's OnOptionPickedListener (not served here; see OptionPicker).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}

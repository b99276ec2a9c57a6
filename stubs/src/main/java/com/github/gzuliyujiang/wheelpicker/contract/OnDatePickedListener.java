// Stands in for AndroidPicker's OnDatePickedListener (com.github.gzuliyujiang:wheelpicker, not served
// here): a small working replacement, called with the date chosen when the picker's OK is pressed.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    /** month is 1-12. */
    void onDatePicked(int year, int month, int day);
}

// Stand-in for com.github.mikephil.charting (MPAndroidChart, not served): turns a value into the text drawn for it;
// the app overrides getFormattedValue.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}

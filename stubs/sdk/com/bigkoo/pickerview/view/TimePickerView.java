// Stand-in for com.bigkoo.pickerview (Android-PickerView, not served): a dialog with year, month and
// day wheels (platform NumberPickers, 1900-2100, starting at today) each followed by its label;
// "确定" hands the date, with the current time of day, to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder builder;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    /**
     * The library draws its own wheel views. This stub shows only year, month and day platform
     * NumberPickers in an AlertDialog and ignores itemVisibleCount.
     */
    public void show() {
        Calendar now = Calendar.getInstance();
        NumberPicker year = wheel(1900, 2100, now.get(Calendar.YEAR));
        NumberPicker month = wheel(1, 12, now.get(Calendar.MONTH) + 1);
        NumberPicker day = wheel(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener monthLength = (picker, oldVal, newVal) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);

        LinearLayout row = new LinearLayout(builder.context);
        row.setGravity(Gravity.CENTER);
        NumberPicker[] wheels = {year, month, day};
        for (int i = 0; i < wheels.length; i++) {
            row.addView(wheels[i]);
            TextView label = new TextView(builder.context);
            label.setText(builder.labels[i]);
            row.addView(label);
        }

        new AlertDialog.Builder(builder.context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(year.getValue(), month.getValue() - 1, day.getValue());
                    builder.listener.onTimeSelect(picked.getTime(), null);
                })
                .show();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(builder.context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        return wheel;
    }
}

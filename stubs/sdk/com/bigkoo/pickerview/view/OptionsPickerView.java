// Stand-in for com.bigkoo.pickerview (Android-PickerView, not served): a dialog with two linked
// wheels (platform NumberPickers); "确定" hands the two indices to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private String title;
    private List<T> options1;
    private List<List<T>> options2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setTitleText(String text) {
        title = text;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items;
        options2 = options2Items;
    }

    /**
     * The library draws its own wheel views in a bottom picker. This stub instead uses two
     * platform NumberPickers in a plain AlertDialog, and it always passes 0 as the third index.
     */
    public void show(View v) {
        NumberPicker wheel1 = new NumberPicker(builder.context);
        NumberPicker wheel2 = new NumberPicker(builder.context);
        fill(wheel1, options1);
        fill(wheel2, options2.get(0));
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, options2.get(newVal)));

        LinearLayout row = new LinearLayout(builder.context);
        row.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        AlertDialog dialog = new AlertDialog.Builder(builder.context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) ->
                        builder.listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v))
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.submitColor);
    }

    private static <T> void fill(NumberPicker wheel, List<T> items) {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}

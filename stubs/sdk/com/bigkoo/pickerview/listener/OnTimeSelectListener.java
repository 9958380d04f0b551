// Stand-in for com.bigkoo.pickerview (Android-PickerView, not served): the date picker's result callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

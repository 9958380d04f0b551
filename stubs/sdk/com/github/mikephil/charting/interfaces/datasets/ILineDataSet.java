// Stand-in for com.github.mikephil.charting (MPAndroidChart, not served): what the chart reads of one line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    int getColor();

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor();

    int getValueTextColor();

    float getValueTextSize();

    ValueFormatter getValueFormatter();
}

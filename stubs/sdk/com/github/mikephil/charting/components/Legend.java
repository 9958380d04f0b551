// Stand-in for com.github.mikephil.charting (MPAndroidChart, not served): the chart's legend; the app only switches it
// off (its data sets have no labels), so there is nothing of it to draw.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

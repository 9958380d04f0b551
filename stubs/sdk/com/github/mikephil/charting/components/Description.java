// Stand-in for com.github.mikephil.charting (MPAndroidChart, not served): the chart's description text; the app only
// switches it off and sets no text, so there is nothing of it to draw.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

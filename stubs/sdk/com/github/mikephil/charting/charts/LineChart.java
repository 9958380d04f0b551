// Stand-in for com.github.mikephil.charting (MPAndroidChart, not served): a line chart view. onDraw
// draws the left axis with five value labels and grid lines, the x axis with its formatter's
// labels, and each data set as a line through its points with circles and value texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws the whole chart in one onDraw pass from the current data, with no touch, zoom, highlight
 * or animation, and never draws the description or the legend, which the library draws when they
 * are enabled.
 */
public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private LineData data;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        // Only a positive minimum is lowered to zero; the library pins the axis minimum at zero,
        // so negative values would fall below the axis there, while here they stay in range.
        if (axisLeft.isStartAtZero() && yMin > 0) {
            yMin = 0;
        }
        if (yMax == yMin) {
            yMax = yMin + 1;
        }

        float labelSize = 10 * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(labelSize);
        float yLabelWidth = 0;
        // There are always five left labels, spread evenly from yMin to yMax, whatever the axis
        // label count; the library places labels by that count.
        for (int i = 0; i <= 4; i++) {
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(yMin + (yMax - yMin) * i / 4)));
        }
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? yLabelWidth + 6 * density : 8 * density);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? yLabelWidth + 6 * density : 8 * density);
        float xLabelSpace = xAxis.isEnabled() ? labelSize + 6 * density : 0;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = getPaddingTop() + 16 * density + (xBottom ? 0 : xLabelSpace);
        float bottom = getHeight() - getPaddingBottom() - 4 * density - (xBottom ? xLabelSpace : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        float xRange = xMax - xMin == 0 ? 1 : xMax - xMin;
        float yRange = yMax - yMin;
        float xInset = xMax == xMin ? (right - left) / 2 : 0;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        paint.setStrokeWidth(density / 2);
        for (int i = 0; i <= 4; i++) {
            float value = yMin + yRange * i / 4;
            float y = bottom - (value - yMin) / yRange * (bottom - top);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setColor(Color.DKGRAY);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value), left - 3 * density, y + labelSize / 3, paint);
            }
        }
        paint.setColor(Color.GRAY);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        // The right axis gets at most this line, with no labels or grid lines, unlike the library,
        // though room for labels is still kept using the left labels' width.
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(right, top, right, bottom, paint);
        }

        if (xAxis.isEnabled()) {
            float axisY = xBottom ? bottom : top;
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(left, axisY, right, axisY, paint);
            }
            int count = xAxis.getLabelCount();
            float step = count > 1 ? (xMax - xMin) / (count - 1) : 0;
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                float value = xMin + step * i;
                float x = left + xInset + (value - xMin) / xRange * (right - left - 2 * xInset);
                if (xAxis.isCenterAxisLabelsEnabled()) {
                    x += step / 2 / xRange * (right - left - 2 * xInset);
                }
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.rgb(220, 220, 220));
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                String text = xAxis.getValueFormatter().getFormattedValue(value);
                float half = paint.measureText(text) / 2;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(getPaddingLeft() + half, Math.min(getWidth() - getPaddingRight() - half, x));
                }
                paint.setColor(Color.DKGRAY);
                canvas.drawText(text, x, xBottom ? bottom + 3 * density + labelSize : top - 3 * density, paint);
            }
        }

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            float[][] points = new float[set.getEntries().size()][2];
            for (int i = 0; i < points.length; i++) {
                Entry e = set.getEntries().get(i);
                points[i][0] = left + xInset + (e.getX() - xMin) / xRange * (right - left - 2 * xInset);
                points[i][1] = bottom - (e.getY() - yMin) / yRange * (bottom - top);
                if (i == 0) {
                    path.moveTo(points[i][0], points[i][1]);
                } else {
                    path.lineTo(points[i][0], points[i][1]);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize() * density);
            for (int i = 0; i < points.length; i++) {
                paint.setColor(set.getCircleColor());
                // Circles are filled discs, without the hole the library draws by default.
                canvas.drawCircle(points[i][0], points[i][1], set.getCircleRadius() * density, paint);
                String text = set.getValueFormatter().getFormattedValue(set.getEntries().get(i).getY());
                if (!text.isEmpty()) {
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(text, points[i][0], points[i][1] - set.getCircleRadius() * density - 3 * density, paint);
                }
            }
        }
    }
}

// Stands in for MPAndroidChart's LineChart (the library is not served): draws the visible data sets as lines with a left axis, x labels and, where enabled, point values; a tap selects the nearest point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {

    public static final class Legend {
        /** enabled */
        public boolean a = true;
    }

    public static final class TouchState {
        /** last selected entry */
        public m2.c_2 b;
    }

    /** data */
    public m2.d_2 b;
    /** offsets calculated */
    public boolean y;
    /** selected entry */
    public m2.c_2 z;
    public final TouchState n = new TouchState();

    private final l2.b_2 axisLeft = new l2.b_2();
    private final l2.b_2 axisRight = new l2.b_2();
    private final l2.g_2 xAxis = new l2.g_2();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchEnabled = true;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private boolean drawGridBackground;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private OnChartValueSelectedListener selectedListener;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * This setter and the next three do nothing, unlike MPAndroidChart, where they turn pinch
     * zoom, scaling and double-tap zoom on or off and set the description.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDescription(String description) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /**
     * The flag is stored, but onDraw never paints a grid background, unlike MPAndroidChart, which
     * fills the content area when the flag is on.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = t2.f_2.c(offset);
    }

    public void setExtraTopOffset(float offset) {
        extraTop = t2.f_2.c(offset);
    }

    public void setExtraRightOffset(float offset) {
        extraRight = t2.f_2.c(offset);
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = t2.f_2.c(offset);
    }

    public l2.b_2 getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis can be configured, but onDraw never draws it, unlike MPAndroidChart, which
     * draws a right axis by default.
     */
    public l2.b_2 getAxisRight() {
        return axisRight;
    }

    public l2.g_2 getXAxis() {
        return xAxis;
    }

    /**
     * The legend is never drawn, whatever its enabled flag says, unlike MPAndroidChart.
     */
    public Legend getLegend() {
        return legend;
    }

    public void setData(m2.d_2 data) {
        b = data;
        y = false;
        z = null;
        invalidate();
    }

    public m2.d_2 getData() {
        return b;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    private float left() {
        return extraLeft + (axisLeft.a ? axisLeft.b * 4 : 0);
    }

    private float bottom() {
        return getHeight() - extraBottom - (xAxis.a ? xAxis.b * 2 : 0);
    }

    private float xOf(float x) {
        float span = b.c - b.d;
        float width = getWidth() - extraRight - left();
        return left() + (span == 0 ? width / 2 : (x - b.d) / span * width);
    }

    private float yOf(float y, float min, float max) {
        float top = extraTop + axisLeft.b;
        return bottom() - (max == min ? (bottom() - top) / 2 : (y - min) / (max - min) * (bottom() - top));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (b == null || b.i == null || b.i.isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(t2.f_2.c(12.0F));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        y = true;
        float step = axisLeft.p && axisLeft.o > 0 ? axisLeft.o : Math.max((b.e - b.f) / Math.max(axisLeft.n - 1, 1), 1);
        float min = (float) Math.floor(Math.min(b.f, 0) / step) * step;
        float max = (float) Math.ceil(b.e / step) * step;
        if (max == min) {
            max = min + step;
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(axisLeft.b);
        for (float v = min; axisLeft.a && v <= max; v += step) {
            float py = yOf(v, min, max);
            if (axisLeft.q) {
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(axisLeft.t);
                canvas.drawLine(left(), py, getWidth() - extraRight, py, paint);
                paint.setPathEffect(null);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(axisLeft.label(v), left() - axisLeft.b / 2, py, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(xAxis.b);
        float xStep = xAxis.p && xAxis.o > 0 ? xAxis.o : 1;
        for (float v = b.d; xAxis.a && v <= b.c; v += xStep) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(xAxis.label(v), xOf(v), xAxis.A == 1 ? extraTop + xAxis.b : getHeight() - extraBottom, paint);
        }
        for (m2.e_2 set : b.i) {
            if (!set.visible) {
                continue;
            }
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.entries.size(); i++) {
                m2.c_2 entry = set.entries.get(i);
                float px = xOf(entry.getX());
                float py = yOf(entry.getY(), min, max);
                paint.setColor(set.a.isEmpty() ? Color.BLUE : set.a.get(i % set.a.size()));
                paint.setStrokeWidth(t2.f_2.c(entry == z ? 3.0F : 1.5F));
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, px, py, paint);
                }
                paint.setColor(set.z.isEmpty() ? Color.BLUE : set.z.get(i % set.z.size()));
                canvas.drawCircle(px, py, t2.f_2.c(4.0F), paint);
                if (set.drawValues) {
                    paint.setColor(set.b.isEmpty() ? Color.BLACK : set.b.get(i % set.b.size()));
                    paint.setTextSize(set.m);
                    String text = set.f != null ? set.f.getAxisLabel(entry.getY()) : String.valueOf(entry.getY());
                    canvas.drawText(text, px, py - t2.f_2.c(6.0F), paint);
                }
                lastX = px;
                lastY = py;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || b == null || b.i == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            m2.c_2 nearest = null;
            for (m2.e_2 set : b.i) {
                for (m2.c_2 entry : set.entries) {
                    if (set.visible && (nearest == null || Math.abs(xOf(entry.getX()) - event.getX()) < Math.abs(xOf(nearest.getX()) - event.getX()))) {
                        nearest = entry;
                    }
                }
            }
            z = nearest;
            n.b = nearest;
            if (selectedListener != null) {
                if (nearest != null) {
                    selectedListener.onValueSelected(nearest);
                } else {
                    selectedListener.onNothingSelected();
                }
            }
            invalidate();
            performClick();
        }
        return true;
    }
}

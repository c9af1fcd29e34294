/*
 * Draws either a two-line header (type 0) or, for any other type, a line chart of total steps per
 * Period. The chart branch reads an ArrayList of Period from data and turns each one into a point
 * at its index, with the day as its x label. It then styles both axes and one series, sets them on
 * the chart and attaches a click listener and a value-selected listener. A null or empty list
 * clears the chart instead. For the header, data and subtitle must both be Strings.
 */
package app.items;

import app.ui.ChartAxisFormatter;
import app.ui.NavigationClickListener;
import app.events.DispatchAdapter;

import android.content.Context;
import android.graphics.DashPathEffect;

import androidx.core.content.ContextCompat;
import androidx.databinding.g_2;

import app.databinding.LineChartBinding;
import app.databinding.TwoTextBinding;
import app.tasks.RequestTask;

import com.github.mikephil.charting.charts.LineChart;

import java.io.Serializable;
import java.util.ArrayList;

import my.com.pelviza.dhealth.model.Period;

import t2.f_2;
import my.com.pelviza.dhealth.R;

public final class TrendChartItem extends RequestTask {
    /**
     * 0 picks the header layout and branch; any other value picks the chart.
     */
    public final int type;
    /**
     * A String for the header type, an ArrayList of Period for the chart.
     */
    public Serializable data;
    /**
     * Read only by the header branch, as a String.
     */
    public Object subtitle;

    public TrendChartItem(int type) {
        super();
        this.type = type;
    }

    @Override
    public final int getLayoutId() {
        return this.type != 0 ? R.layout.list_item_profile_line_chart : R.layout.item_inbody_header;
    }


    @SuppressWarnings("unchecked")
    @Override
    public final void bind(g_2 dataBinding) {
        switch (type) {
            case 0: {
                TwoTextBinding twoTextBinding = (TwoTextBinding) dataBinding;
                String data = (String) this.data;
                twoTextBinding.secondText.setText(data);
                // Note the crossing: subtitle goes into firstText and data into secondText.
                String subtitle = (String) this.subtitle;
                twoTextBinding.firstText.setText(subtitle);
                return;
            }

            default:
                LineChartBinding lineChartBinding = (LineChartBinding) dataBinding;
                float fontSize;
                ArrayList<Period> periodList = (ArrayList) this.data;
                // A null or empty list skips all the styling and goes to the clearing branch.
                if (periodList != null && !periodList.isEmpty()) {
                    LineChart chart = lineChartBinding.lineChart;
                    chart.setTouchEnabled(true);
                    chart.setPinchZoom(false);
                    chart.setScaleEnabled(false);
                    chart.setDoubleTapToZoomEnabled(false);
                    chart.setDescription(null);
                    chart.setDrawGridBackground(false);
                    chart.getAxisRight().a = false;
                    chart.setExtraLeftOffset(0.0F);
                    chart.setExtraTopOffset(0.0F);
                    chart.setExtraRightOffset(0.0F);
                    chart.setExtraBottomOffset(15.0F);
                    chart.getAxisLeft().r = false;
                    l2.b_2 yAxis = chart.getAxisLeft();
                    fontSize = f_2.c(10.0F);
                    yAxis.b = fontSize;
                    l2.a_2 yAxis2 = chart.getAxisLeft();
                    // The fontSize variable is reused here for 1500, written to the same left-axis
                    // field that the survey chart in DataItem sets to 1.
                    fontSize = (float) 1500;
                    yAxis2.o = fontSize;
                    yAxis2.p = true;
                    chart.getAxisLeft().p  = true;
                    l2.a_2 yAxis3 = chart.getAxisLeft();
                    yAxis3.t = new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F);
                    yAxis3.f = new ChartAxisFormatter(2);
                    ArrayList entries = new ArrayList();
                    ArrayList labels = new ArrayList();

                    // Point i has x = i and y = that period's total steps, and labels[i] is that
                    // period's day, so the labels line up with the x values. For example, periods
                    // with 1200 and 3400 steps give the points (0, 1200) and (1, 3400).
                    for (int i = 0; i < ((ArrayList) this.data).size(); ++i) {
                        Period period = (Period) ((ArrayList) this.data).get(i);
                        float steps = (float) period.getTotalSteps();
                        m2.c_2 entry = new m2.c_2((float) i, steps);
                        entries.add(entry);
                        labels.add(period.getDay());
                    }

                    l2.g_2 xAxis = chart.getXAxis();
                    xAxis.A = 2;
                    xAxis.r = false;
                    xAxis.q = false;
                    // The count is clamped to the range 2 to 25: 1 label gives 2, 10 labels give
                    // 10, and 40 labels give 25.
                    xAxis.n = labels.size() > 25 ? 25 : labels.size() >= 2 ? labels.size() : 2;
                    xAxis.o = 1.0F;
                    xAxis.p  = true;
                    n2.c_2 formatter = new n2.c_2(labels);
                    xAxis.f = formatter;
                    chart.getLegend().a = false;
                    // The series label is the fixed text "Steps", not a resource.
                    m2.e_2 lineDataSet = new m2.e_2("Steps", entries);
                    Context context = chart.getContext();
                    m2.e_2 dataSet = lineDataSet;
                    // This block repeats what DataItem.createSeries does, resolving the blue_line
                    // color three times. It differs by also replacing the value color list with
                    // black_text and by building the formatter with 3 instead of 1.
                    int color = ContextCompat.getColor(context, R.color.blue_line);
                    if (dataSet.a == null) {
                        dataSet.a = new ArrayList<>();
                    }
                    dataSet.a.clear();
                    dataSet.a.add(Integer.valueOf(color));
                    int circleColor = ContextCompat.getColor(context, R.color.blue_line);
                    if (dataSet.z == null) {
                        dataSet.z = new ArrayList<>();
                    }
                    dataSet.z.clear();
                    dataSet.z.add(Integer.valueOf(circleColor));
                    dataSet.A = ContextCompat.getColor(context, R.color.blue_line);

                    fontSize = f_2.c(12.0F);
                    dataSet.m = fontSize;
                    int valueColor = ContextCompat.getColor(context, R.color.black_text);
                    ArrayList valueColors = dataSet.b;
                    valueColors.clear();
                    valueColors.add(Integer.valueOf(valueColor));
                    dataSet.drawValues = false;
                    dataSet.y = 3;

                    ChartAxisFormatter chartAxisFormatter = new ChartAxisFormatter(3);
                    dataSet.f = chartAxisFormatter;
                    m2.d_2 lineData = new m2.d_2();
                    // The bounds start at the extreme float values before the series list is set
                    // and a() runs, as in DataItem.
                    lineData.a = -3.4028235E38F;
                    lineData.b = Float.MAX_VALUE;
                    lineData.c = -3.4028235E38F;
                    lineData.d = Float.MAX_VALUE;
                    lineData.e = -3.4028235E38F;
                    lineData.f = Float.MAX_VALUE;
                    lineData.g = -3.4028235E38F;
                    lineData.h = Float.MAX_VALUE;
                    ArrayList dataSets = new ArrayList();
                    dataSets.add(dataSet);
                    lineData.i = dataSets;
                    lineData.a();
                    chart.setData(lineData);
                    chart.invalidate();
                    // lineDataSet and dataSet are the same object, so the click listener holds the
                    // series that is drawn. The value-selected listener receives this item with
                    // the code 2.
                    chart.setOnClickListener(new NavigationClickListener(0, lineDataSet));
                    chart.setOnChartValueSelectedListener(new DispatchAdapter(2, this));
                } else {
                    // For empty data, several chart fields are nulled or set to false and the
                    // chart is invalidated, instead of leaving the values from an earlier bind on
                    // this view.
                    LineChart chart = lineChartBinding.lineChart;
                    chart.b = null;
                    chart.y = false;
                    chart.z = null;
                    chart.n.b = null;
                    chart.invalidate();
                }
        }
    }
}

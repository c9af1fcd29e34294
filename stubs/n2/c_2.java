// Stands in for MPAndroidChart's IndexAxisValueFormatter under its release-build short name (the library is not served): the label at a value's index.
package n2;

import java.util.ArrayList;
import java.util.Collection;

import chartaxis.ChartAxis;
import chartformat.LabelFormatter;

public class c_2 extends LabelFormatter {
    private final ArrayList<String> labels;

    public c_2(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    @Override
    public String getFormattedValue(float value, ChartAxis axis) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}

package app.goal;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A row of one-digit pickers that together show selectedValue, between minValue and maxValue;
 * the i-th picker (tagged i) holds the i-th digit of the value padded to the width of maxValue.
 */
public class NumberPickerGroup extends LinearLayout {
    public int selectedValue;
    public int maxValue;
    public int minValue;

    public NumberPickerGroup(Context context) {
        super(context);
    }

    public void resetToDefault() {
        selectedValue = minValue;
        refreshPickers();
    }

    public void refreshPickers() {
        int width = String.valueOf(maxValue).length();
        String digits = String.valueOf(selectedValue);
        while (digits.length() < width) digits = "0" + digits;
        for (int i = 0; i < getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) getChildAt(i);
            int index = (Integer) picker.getTag();
            picker.setValue(Math.min(picker.getMaxValue(), digits.charAt(index) - '0'));
        }
    }

    /**
     * Reads the value back from the digits, kept within minValue and maxValue.
     */
    public void readPickers() {
        int value = 0;
        for (int i = 0; i < getChildCount(); i++) {
            value = value * 10 + ((NumberPicker) getChildAt(i)).getValue();
        }
        selectedValue = Math.max(minValue, Math.min(maxValue, value));
    }
}

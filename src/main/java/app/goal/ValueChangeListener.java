package app.goal;

import android.widget.NumberPicker;

/**
 * Updates the picker group's value whenever one of its digits changes.
 */
public final class ValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final NumberPickerGroup group;

    public ValueChangeListener(NumberPickerGroup group) {
        this.group = group;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        group.readPickers();
    }
}

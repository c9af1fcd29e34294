package widget;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a bar.
 */
public class BarState extends AbsSavedState {
    public BarState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

package chips;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a chip.
 */
public class ChipState extends AbsSavedState {
    public ChipState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

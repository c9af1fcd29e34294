package panels;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a sliding panel.
 */
public class PanelState extends AbsSavedState {
    public PanelState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

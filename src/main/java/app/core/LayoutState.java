package app.core;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a layout.
 */
public class LayoutState extends AbsSavedState {
    public LayoutState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

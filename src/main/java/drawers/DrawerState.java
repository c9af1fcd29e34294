package drawers;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a drawer.
 */
public class DrawerState extends AbsSavedState {
    public DrawerState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

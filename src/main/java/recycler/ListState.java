package recycler;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a list.
 */
public class ListState extends AbsSavedState {
    public ListState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

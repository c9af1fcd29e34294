package widget;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a search view.
 */
public class SearchState extends AbsSavedState {
    public SearchState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

package pager;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a pager.
 */
public class PagerState extends AbsSavedState {
    public PagerState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

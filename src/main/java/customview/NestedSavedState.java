package customview;

import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state that only nests its parent's; EMPTY has none.
 */
public class NestedSavedState extends AbsSavedState {
    public static final NestedSavedState EMPTY = new NestedSavedState(AbsSavedState.EMPTY_STATE);

    public NestedSavedState(Parcelable superState) {
        super(superState);
    }
}

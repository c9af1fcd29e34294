package cards;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a card.
 */
public class CardState extends AbsSavedState {
    public CardState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

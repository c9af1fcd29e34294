package buttons;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a button.
 */
public class ButtonState extends AbsSavedState {
    public ButtonState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

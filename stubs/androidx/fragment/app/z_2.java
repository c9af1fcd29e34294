// Stands in for a saved view state of the fragment library; holds only the members the app's code uses.
package androidx.fragment.app;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class z_2 extends AbsSavedState {
    public z_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}

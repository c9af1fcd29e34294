// Stands in for the fragment manager's retained-state view model under the release build's short name; holds only the members the app's code uses.
package androidx.fragment.app;

import androidx.lifecycle.b0_2;

/**
 * The view model that keeps a fragment manager's retained state.
 */
public final class Z extends b0_2 {
    public final boolean stateAutomaticallySaved;

    public Z(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}

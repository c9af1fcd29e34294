package accessibility;

import android.view.View;

/**
 * An accessibility action run on a view.
 */
public interface ViewCommand {
    boolean perform(View child);
}

/*
 * A mutable slot for one Android Context, null until something assigns it.
 */
package settings;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}

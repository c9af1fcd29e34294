package app.ui;

import android.util.Log;

/**
 * The native library loader's logger.
 */
public final class FullscreenHelper {

    public static void log(String format, Object... args) {
        Log.v("ReLinker", String.format(java.util.Locale.US, format, args));
    }
}

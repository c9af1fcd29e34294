// Stands in for MPAndroidChart's Utils under its release-build short name (the library is not served).
package t2;

import android.content.res.Resources;

public final class f_2 {

    /** Converts density-independent pixels to pixels. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

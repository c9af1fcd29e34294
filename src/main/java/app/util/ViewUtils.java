package app.util;

import android.view.View;

public final class ViewUtils {
    /**
     * Shows first and hides second when showFirst is true, and the other way round otherwise.
     */
    public static void toggleVisibility(View first, View second, boolean showFirst) {
        first.setVisibility(showFirst ? View.VISIBLE : View.GONE);
        second.setVisibility(showFirst ? View.GONE : View.VISIBLE);
    }
}

/*
 * Static one-line wrappers that forward to platform and AndroidX APIs: creating WindowInsets
 * builders and setting their stable or system insets, setting or clearing a NotificationManager's
 * notification delegate, setting an audio capture policy, and saving styleable attribute data for
 * a CoordinatorLayout. The class holds no state, so the methods can be called in any order.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CompatHelper {

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * The delegate is a fixed package name; clearNotificationDelegate undoes this by passing null.
     */
    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void saveAttributeDataForStyleable(CoordinatorLayout coordinatorLayout,
                                                     Context context,
                                                     int[] attrs,
                                                     AttributeSet attrs2,
                                                     TypedArray t) {
        // The last two arguments are the default style attribute and default style resource; the
        // attribute is a fixed resource value and no default style resource is given.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrs2,t,2130968888,0);
    }

    /**
     * Passing null removes whatever delegate was set before, including the one set by
     * setGmsNotificationDelegate.
     */
    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }
}

/*
 * Static checks that return their argument after Play services' Preconditions has checked it, so a
 * check can be written inline with the value it guards.
 */
package common;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {

    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    /**
     * Runs the same non-empty check as checkNotEmpty.
     */
    public static String checkPresent(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}

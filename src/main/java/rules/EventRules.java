/*
 * Static filters for analytics events: null origins and the origins fcm and frc are refused, an
 * event needs a non-null, non-empty name, and isEventLoggable returns true for every input.
 */
package rules;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Which origins and events the analytics connector passes on.
 */
public final class EventRules {

    private static final Set<String> DENIED_ORIGINS = new HashSet<>(Arrays.asList("fcm", "frc"));

    public static boolean isOriginAllowed(String origin) {
        return origin != null && !DENIED_ORIGINS.contains(origin);
    }

    public static boolean isEventAllowed(String name, Bundle params) {
        return name != null && !name.isEmpty();
    }

    public static boolean isEventLoggable(String origin, String name, Bundle params) {
        return true;
    }
}

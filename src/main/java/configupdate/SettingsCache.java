/*
 * Keeps the config settings' SharedPreferences. The constructor wraps the same preferences in a
 * nested Metadata holder, and callers reach them through metadata.
 */
package configupdate;

import android.content.SharedPreferences;

/**
 * The stored config settings, with their metadata preferences.
 */
public final class SettingsCache {
    public final Metadata metadata;

    public SettingsCache(SharedPreferences prefs) {
        metadata = new Metadata(prefs);
    }

    public static final class Metadata {
        public final SharedPreferences prefs;

        public Metadata(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}

/*
 * Reads the Crashlytics collection settings from the context once, in the constructor, and exposes
 * them to callers through the nested Core holder.
 */
package crash;

import android.content.Context;

import crashcore.CollectionSettings;

/**
 * The Crashlytics component of the default Firebase app.
 */
public final class CrashReporter {

    public final Core core;

    public CrashReporter(Context context) {
        core = new Core(new CollectionSettings(context));
    }

    public static final class Core {
        public final CollectionSettings collectionSettings;

        public Core(CollectionSettings collectionSettings) {
            this.collectionSettings = collectionSettings;
        }
    }
}

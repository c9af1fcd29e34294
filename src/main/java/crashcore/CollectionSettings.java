package crashcore;

import android.content.Context;
import android.content.SharedPreferences;

import tasks.TaskSource;

/**
 * Whether Crashlytics may collect and send reports: set in code, else kept in Crashlytics' own
 * preferences, else on by default. enabledTask is resolved while collection is on.
 */
public final class CollectionSettings {

    public final Object preferences;
    public final Object taskLock = new Object();
    public Object enabledTask = new TaskSource();
    public boolean taskResolved;
    public boolean setInManifest;
    public Boolean collectionEnabled;

    public CollectionSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        preferences = prefs;
        if (prefs.contains("firebase_crashlytics_collection_enabled")) {
            collectionEnabled = prefs.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
    }

    public synchronized boolean isCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }
}

/*
 * A Runnable dispatched by kind, in which only kind 16 does anything. It clears the callbacks'
 * pending task. Then, holding the callbacks' lock, it reads the value from a marked key registry
 * and clears the mark. It writes that value through the owner store's cache under the store's app
 * id.
 */
package tasks;

import crashlytics.storage.CrashlyticsFileStore;

import java.util.concurrent.atomic.AtomicMarkableReference;

import keys.Callbacks;

import keyvalue.ClusterCache;
import keyvalue.KeyRegistry;

public final class SubmitTask implements Runnable {

    public final int kind;
    public final Object target;

    public SubmitTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                // Writes the changed user id of the session, once.
                Callbacks callbacks = (Callbacks) target;
                callbacks.pendingTask.set(null);
                String value = null;
                boolean changed = false;
                synchronized (callbacks) {
                    AtomicMarkableReference<KeyRegistry> keys = callbacks.keys;
                    if (keys.isMarked()) {
                        value = keys.getReference().value;
                        keys.set(keys.getReference(), false);
                        changed = true;
                    }
                }
                // The write happens outside the lock and only when the mark was set, so each
                // marked change is written once even if the task runs again.
                if (changed) {
                    CrashlyticsFileStore store = (CrashlyticsFileStore) callbacks.owner;
                    ((ClusterCache) store.rootDir).write(store.appId, value);
                }
                break;
        }
    }
}

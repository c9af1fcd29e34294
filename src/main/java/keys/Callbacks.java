/*
 * Holds the value and one pending write slot for an owner. Both are atomic references, so threads
 * can swap them without locks.
 */
package keys;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keyvalue.KeyRegistry;

/**
 * The user-id value of one crash-report store and its pending disk write.
 */
public final class Callbacks {
    public final Object owner;
    public final boolean isInternal;
    /**
     * Starts with an empty KeyRegistry and the mark false; the reference and mark change together
     * atomically.
     */
    public final AtomicMarkableReference<KeyRegistry> keys = new AtomicMarkableReference<>(new KeyRegistry(), false);
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>(null);

    public Callbacks(Object owner, boolean isInternal) {
        this.owner = owner;
        this.isInternal = isInternal;
    }
}

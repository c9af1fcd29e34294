package app.coroutine;

import java.util.LinkedHashSet;
import java.util.Set;

import app.listener.Producer;

/**
 * A store kept in one file; the paths of the open stores are shared so one file gets one store.
 */
public final class SingleFileStore {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();

    public final Producer fileProducer;

    public SingleFileStore(Producer fileProducer) {
        this.fileProducer = fileProducer;
    }
}

package storage;

import java.io.File;

import app.coroutine.StoreConfig;

/**
 * The storage of a store: its file, produced on first use.
 */
public final class StorageAdapter {
    public final StoreConfig config;
    private File file;

    public StorageAdapter(StoreConfig config) {
        this.config = config;
    }

    public synchronized File getFile() {
        if (file == null) {
            file = (File) config.fileProducer.produce();
        }
        return file;
    }
}

package app.coroutine;

import app.listener.Producer;

/**
 * Where a store keeps its data: the producer of its file.
 */
public final class StoreConfig {
    public final Producer fileProducer;

    public StoreConfig(Producer fileProducer) {
        this.fileProducer = fileProducer;
    }
}

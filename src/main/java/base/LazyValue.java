/*
 * Runs the producer on the first getValue and then drops it, so even a null result is kept.
 * Synchronization makes the producer run once.
 */
package base;

import app.listener.Producer;

/**
 * A value produced on first use and kept.
 */
public final class LazyValue {
    private Producer producer;
    private Object value;

    public LazyValue(Producer producer) {
        this.producer = producer;
    }

    public synchronized Object getValue() {
        if (producer != null) {
            value = producer.produce();
            producer = null;
        }
        return value;
    }
}

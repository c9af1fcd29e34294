package rules;

/**
 * Hands measurement events on to one connector listener.
 */
public final class ListenerBridge {

    public final int kind;
    public final Object collector;

    public ListenerBridge(int kind, Object collector) {
        this.kind = kind;
        this.collector = collector;
    }
}

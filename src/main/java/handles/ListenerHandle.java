/*
 * Pairs a kind fixed at construction with a listener that can be set later.
 */
package handles;

public final class ListenerHandle {

    public final int kind;
    public Object listener;

    public ListenerHandle(int kind) {
        this.kind = kind;
    }
}

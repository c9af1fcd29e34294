/*
 * Groups a kind and a flag, fixed at construction, with a listener and an event-name set that are
 * assigned later and start null.
 */
package holders;

import java.util.Set;

public final class ListenerHolder {

    public final int kind;
    public final boolean flag;
    public Object listener;
    public Set<String> eventNames;

    public ListenerHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

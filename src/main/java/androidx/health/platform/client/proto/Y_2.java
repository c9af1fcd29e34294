package androidx.health.platform.client.proto;

import java.util.ArrayList;

/**
 * A repeated field of a message.
 */
public final class Y_2 extends ArrayList<Object> {
}

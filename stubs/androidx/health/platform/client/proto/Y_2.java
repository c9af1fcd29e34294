// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.util.ArrayList;

/**
 * A repeated field of a message.
 */
public final class Y_2 extends ArrayList<Object> {
}

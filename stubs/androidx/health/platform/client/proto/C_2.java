// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.util.HashMap;
import java.util.Map;

/**
 * A message holding named values.
 */
public final class C_2 {
    public final Map<String, H_2> values = new HashMap<>();

    public Map<String, H_2> a() {
        return values;
    }
}

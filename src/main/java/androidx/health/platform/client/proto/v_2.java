package androidx.health.platform.client.proto;

import java.util.HashMap;
import java.util.Map;

/**
 * A message holding named values.
 */
public final class v_2 {
    public final Map<String, H_2> values = new HashMap<>();

    public Map<String, H_2> a() {
        return values;
    }
}

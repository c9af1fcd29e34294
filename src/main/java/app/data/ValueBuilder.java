package app.data;

import com.google.android.gms.internal.measurement.o;

import java.util.HashMap;

/**
 * Named values; a copy can be changed without touching the original.
 */
public class ValueBuilder {
    public final HashMap<String, o> values = new HashMap<>();

    public ValueBuilder createCopy() {
        ValueBuilder copy = new ValueBuilder();
        copy.values.putAll(values);
        return copy;
    }

    public void put(String name, o value) {
        values.put(name, value);
    }
}

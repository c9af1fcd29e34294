// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package G6;

import java.util.LinkedHashMap;

public class r_2 {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public void c(r_2 other) {
        values.putAll(other.values);
    }
}

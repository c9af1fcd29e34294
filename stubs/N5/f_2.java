// Stands in for Remote Config's ConfigContainer.
package N5;

import org.json.JSONObject;

public final class f_2 {
    public final JSONObject configs;

    public f_2(JSONObject configs) {
        this.configs = configs;
    }

    public static e_2 c() {
        return new e_2();
    }
}

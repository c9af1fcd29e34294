// Stands in for Remote Config's ConfigContainer.Builder.
package N5;

import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    public JSONObject a = new JSONObject();

    public f_2 a() throws JSONException {
        return new f_2(a);
    }
}

package app.json;

import app.events.HealthHelper;

/**
 * JSON writing through the app's Gson.
 */
public final class JsonMapper {

    public String toJson(Object value) {
        return HealthHelper.getClient().h(value);
    }
}

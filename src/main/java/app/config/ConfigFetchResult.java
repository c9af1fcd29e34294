package app.config;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A fetched config: its values, rollout metadata and template version.
 */
public class ConfigFetchResult {
    public JSONObject values = new JSONObject();
    public JSONArray rolloutMetadata = new JSONArray();
    public long templateVersion;
}

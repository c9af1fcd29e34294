/*
 * Declares the parser that turns a settings JSON object into SettingsData, possibly throwing
 * JSONException.
 */
package reports;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AppUtils;

public interface SettingsParser {

    SettingsData parseSettings(AppUtils appUtils, JSONObject object) throws JSONException;
}

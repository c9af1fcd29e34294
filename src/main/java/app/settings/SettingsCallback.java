/*
 * Receives a setting as an int key with a Serializable value.
 */
package app.settings;

import java.io.Serializable;

public interface SettingsCallback {
    void onValue(int key, Serializable value);
}

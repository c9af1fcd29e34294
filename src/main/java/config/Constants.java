/*
 * Holds constants shared across the app, such as the log tag.
 */
package config;

public final class Constants {
    public static final String TAG = "dHealth";
}

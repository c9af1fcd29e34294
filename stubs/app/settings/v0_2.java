// Stands in for Measurement's consent type; holds only the members the app's code uses.
package app.settings;

public enum v0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}

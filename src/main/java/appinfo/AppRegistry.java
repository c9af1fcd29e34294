/*
 * Builds AppInfo from the google_app_id string resource. getIdentifier returns 0 when no such
 * resource exists, and the package name is used instead.
 */
package appinfo;

import android.content.Context;

import report.AppInfo;

/**
 * Looks up the app's identity for crash reports.
 */
public final class AppRegistry {

    public static final AppRegistry INSTANCE = new AppRegistry();

    public Object get(Context context) {
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        return new AppInfo(id != 0 ? context.getString(id) : context.getPackageName());
    }
}

/*
 * Holds its four constructor values as final fields. The context is kept as passed, unlike
 * ServiceClient, which keeps the application context.
 */
package framework;

import android.content.Context;

import database.OpenHelper;

import hooks.HelperCallback;

public final class FrameworkHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final HelperCallback callback;
    public final boolean noBackup;

    public FrameworkHelper(Context context, String name, HelperCallback callback, boolean noBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
    }
}

package ipc;

import android.content.Context;

import service.ConnectionConfig;

/**
 * A connection to the provider's service, bound by package.
 */
public final class ServiceClient {
    public final Context context;
    public final ConnectionConfig config;

    public ServiceClient(Context context, ConnectionConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }
}

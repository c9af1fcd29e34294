// Stand-in for the Health Connect framework service of Android 14+ (can't be had): the same record store as ServiceHealthClient.
package client;

import android.content.Context;

import ipc.ServiceClient;
import service.ConnectionConfig;

public final class PlatformHealthClient extends ServiceHealthClient {

    public PlatformHealthClient(Context context) {
        super(new ServiceClient(context, new ConnectionConfig("android", 34)));
    }
}

// Stands in for Remote Config's setConfigSettings step.
package J5;

import java.util.concurrent.Callable;

import M5.b_2;
import M5.g_2;

public final class h implements Callable<Void> {
    public final b_2 remoteConfig;
    public final int kind;
    public final g_2 settings;

    public h(b_2 remoteConfig, int kind, g_2 settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Unlike Remote Config, stores no fetch timeout, only the interval.
        remoteConfig.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}

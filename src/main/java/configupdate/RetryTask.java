package configupdate;

import crashlytics.storage.CrashlyticsFileStore;

/**
 * One more attempt to reach the announced template version; the config here has no server, so
 * each attempt counts down until the listeners are told.
 */
public final class RetryTask implements Runnable {
    public final CrashlyticsFileStore store;
    public final int remainingAttempts;
    public final long targetVersion;

    public RetryTask(CrashlyticsFileStore store, int remainingAttempts, long targetVersion) {
        this.store = store;
        this.remainingAttempts = remainingAttempts;
        this.targetVersion = targetVersion;
    }

    @Override
    public void run() {
        store.scheduleRetry(remainingAttempts - 1, targetVersion);
    }
}

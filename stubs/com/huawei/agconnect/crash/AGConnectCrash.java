// Stands in for Huawei AGConnect crash reporting: keeps the collection switch.
package com.huawei.agconnect.crash;

public final class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();
    private volatile boolean collectionEnabled;

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void enableCrashCollection(boolean enable) {
        collectionEnabled = enable;
    }
}

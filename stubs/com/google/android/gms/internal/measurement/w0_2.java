// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * One event to log through the measurement client.
 */
public final class w0_2 implements Runnable {

    public final n0_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public w0_2(n0_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.events.add(this);
    }
}

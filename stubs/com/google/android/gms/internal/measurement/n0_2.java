// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The measurement client: runs each call in order and keeps the events logged.
 */
public final class n0_2 {

    public final List<w0_2> events = new CopyOnWriteArrayList<>();

    public synchronized void e(Runnable call) {
        call.run();
    }
}

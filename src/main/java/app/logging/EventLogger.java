/*
 * Callback that logs one event whose details travel in a Bundle.
 */
package app.logging;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle extras);
}

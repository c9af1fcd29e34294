package session;

import android.content.Context;

/**
 * Takes down the health platform's connection when the session ends.
 */
public interface SessionHandler {
    void handle(Context context);
}

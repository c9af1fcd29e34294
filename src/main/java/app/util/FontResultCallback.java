/*
 * A listener for a font fetch result that works in two modes. Mode 0 forwards the result to a
 * PayloadHolder target and replaces null with a -3 result. Any other mode treats the target as a
 * font name. It removes the listener list queued under that name in FontLoader.pendingRequests and
 * passes the result to each listener in it.
 */
package app.util;

import app.core2.PayloadHolder;

import callbacks.ResultListener;

import java.util.ArrayList;

public final class FontResultCallback implements ResultListener {
    public final Object target;
    public final int mode;

    public FontResultCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        switch (mode) {
            case 0:
                {
                    FontFetchResult typefaceResult = (FontFetchResult) result;
                    if (typefaceResult == null) {
                        typefaceResult = new FontFetchResult(-3);
                    }

                    ((PayloadHolder) this.target).dispatchEvent(typefaceResult);
                    break;
                }

            default: // deliver the result to every listener waiting for the same font
                {
                    // This mode does not replace null, so queued listeners may receive a null
                    // result.
                    FontFetchResult typefaceResult = (FontFetchResult) result;
                    ArrayList callbacks;

                    synchronized (FontLoader.lock) {
                        // Fetching and removing the list under FontLoader.lock makes each queued
                        // list be delivered once. A second callback for the same name finds
                        // nothing and returns.
                        callbacks = (ArrayList) FontLoader.pendingRequests.getOrDefault((String) this.target, null);
                        if (callbacks == null) {
                            return;
                        }

                        FontLoader.pendingRequests.remove((String) this.target);
                    }

                    // Listeners run after the lock is released, so their own code never executes
                    // while holding FontLoader.lock.
                    for (int i = 0; i < callbacks.size(); i++) {
                        ((ResultListener) callbacks.get(i)).onResult(typefaceResult);
                    }
                    break;
                }
        }
    }
}

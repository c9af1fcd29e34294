package app.input;

import android.net.Uri;
import android.view.InputEvent;

/**
 * Performs the input actions: a load, opening a URI, and sending an input event to a URI.
 */
public interface ActionHandler {
    Object perform();

    void openUri(Uri uri);

    void send(Uri uri, InputEvent event);
}

/*
 * Fetcher contract: open a stream at a priority, identify, cancel, clean up.
 */
package app.image.fetcher;

import java.io.IOException;

public interface DataFetcher {
    void cancel();

    Object openStream(int priority) throws IOException;

    String getId();

    void cleanup();
}

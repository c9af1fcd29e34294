package app.fit;

import java.util.List;

/**
 * The entries a fitness read returned.
 */
public final class DataReadResponse {
    public final List entries;

    public DataReadResponse(List entries) {
        this.entries = entries;
    }
}

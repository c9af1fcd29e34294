package a3;

import java.util.List;

/**
 * The tags decoded from media metadata.
 */
public final class MediaTags {
    public final List<Object> entries;

    public MediaTags(List<Object> entries) {
        this.entries = entries;
    }
}

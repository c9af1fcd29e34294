/*
 * Wraps a source type and a tag in a new LazyProtoHolder.
 */
package convert;

import app.health.LazyProtoHolder;

public final class Converters {

    public static LazyProtoHolder toHolder(int sourceType, String tag) {
        return new LazyProtoHolder(sourceType, tag);
    }
}

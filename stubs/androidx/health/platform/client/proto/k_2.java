// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.io.IOException;

/**
 * Coded output into a fixed byte array.
 */
public final class k_2 {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public k_2(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    public void write(byte[] bytes) throws IOException {
        if (position + bytes.length > limit) {
            throw new IOException("Out of space: position " + position + ", limit " + limit);
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    public void S() {
        if (position != limit) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}

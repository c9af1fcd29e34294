package G6;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A list of received buffers, consumed from the front.
 */
public final class HeaderMap {
    public final ArrayList<ByteBuffer> buffers = new ArrayList<>();

    public ByteBuffer remove() {
        return buffers.remove(0);
    }

    public void recycle() {
        buffers.clear();
    }

    /**
     * Hands a consumed buffer back; it is cleared for reuse.
     */
    public static void reclaim(ByteBuffer buffer) {
        buffer.clear();
    }
}

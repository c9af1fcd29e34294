package G6;

import java.nio.ByteBuffer;

import H6.CompletionCallback;

/**
 * An emitter that holds data not yet delivered, and how it ended.
 */
public final class BufferedDataEmitter implements ResponseCallbackHolder {
    public boolean ended;
    public Exception endException;
    public ByteBuffer pendingData = ByteBuffer.allocate(0);
    public CompletionCallback endCallback;
}

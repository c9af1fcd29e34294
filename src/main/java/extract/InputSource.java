package extract;

import java.io.EOFException;
import java.io.InterruptedIOException;

/**
 * Bytes read in order from a media source.
 */
public interface InputSource {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException;
}

package O2;

import java.io.EOFException;
import java.io.InterruptedIOException;

/**
 * Input that can be read ahead without being consumed.
 */
public interface PeekableInput {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException;

    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException;

    int getPeekPosition();

    void setPeekPosition(int position);
}

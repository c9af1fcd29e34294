package app.health.util;

import java.io.EOFException;
import java.io.InterruptedIOException;

import O2.PeekableInput;
import bytes.ByteReader;

/**
 * A RIFF chunk header: its four-character id and the little-endian size of its data.
 */
public final class ChunkHeader {
    public final int id;
    public final long size;

    public ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /**
     * Reads the next 8 header bytes without consuming them.
     */
    public static ChunkHeader peek(PeekableInput input, ByteReader reader) throws EOFException, InterruptedIOException {
        input.peekFully(reader.data, 0, 8, false);
        reader.setPosition(0);
        int id = reader.readInt();
        long size = reader.readIntLe() & 0xFFFFFFFFL;
        return new ChunkHeader(id, size);
    }
}

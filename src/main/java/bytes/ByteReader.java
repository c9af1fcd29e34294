/*
 * Reads big- and little-endian integers from a fixed-size array, and each read moves position past
 * the bytes it takes. setPosition and skipBytes move position directly.
 */
package bytes;

/**
 * Reads numbers from a byte array at a moving position.
 */
public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(int size) {
        this.data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    private int next() {
        // Masking with 0xFF gives 0 to 255, so a byte's sign never spreads into the higher bits.
        return data[position++] & 0xFF;
    }

    public int readUnsignedInt24() {
        return (next() << 16) | (next() << 8) | next();
    }

    public int readInt() {
        return (next() << 24) | (next() << 16) | (next() << 8) | next();
    }

    public int readShortLe() {
        return next() | (next() << 8);
    }

    public int readIntLe() {
        return next() | (next() << 8) | (next() << 16) | (next() << 24);
    }

    /**
     * Four bytes of seven bits each, most significant first.
     */
    public int readSynchSafeInt() {
        // Bytes 00 00 02 01 give (2 << 7) | 1 = 257.
        return (next() << 21) | (next() << 14) | (next() << 7) | next();
    }
}

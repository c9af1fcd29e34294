// Stands in for ZXing's BitSource (a byte offset, c bit offset); holds only the members the app's code uses.
package h6;

public class c_2 {
    private final byte[] bytes;
    public int a;
    public int c;

    public c_2(int offset, boolean unused, byte[] bytes) {
        this.bytes = bytes;
        this.a = offset;
    }

    public int a() {
        return 8 * (bytes.length - a) - c;
    }

    public int d(int numBits) {
        if (numBits < 1 || numBits > 32 || numBits > a()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int result = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (bytes[a] >> (7 - c)) & 1;
            result = (result << 1) | bit;
            if (++c == 8) {
                c = 0;
                a++;
            }
        }
        return result;
    }
}

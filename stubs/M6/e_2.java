// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package M6;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

public class e_2 {
    public final CRC32 k = new CRC32();

    public static int p(byte[] data, ByteOrder order) {
        return ByteBuffer.wrap(data).order(order).getShort();
    }
}

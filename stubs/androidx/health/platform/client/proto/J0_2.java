// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The serialized form of a read request.
 */
public final class J0_2 extends W {
    public final byte[] bytes;

    public J0_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static J0_2 A(byte[] bytes) {
        return new J0_2(bytes);
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        out.write(bytes);
    }
}

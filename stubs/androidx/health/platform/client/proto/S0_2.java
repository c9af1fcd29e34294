// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The serialized form of a read response.
 */
public final class S0_2 extends W {
    public final byte[] bytes;

    public S0_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static S0_2 v(byte[] bytes) {
        return new S0_2(bytes);
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        out.write(bytes);
    }
}

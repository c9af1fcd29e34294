// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The serialized form of a data request.
 */
public final class F0_2 extends W {
    public final byte[] bytes;

    public F0_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static F0_2 v(byte[] bytes) {
        return new F0_2(bytes);
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        out.write(bytes);
    }
}

// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The serialized form of a query request.
 */
public final class H0 extends W {
    public final byte[] bytes;

    public H0(byte[] bytes) {
        this.bytes = bytes;
    }

    public static H0 w(byte[] bytes) {
        return new H0(bytes);
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        out.write(bytes);
    }
}

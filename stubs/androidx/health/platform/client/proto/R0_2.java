// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The serialized form of a list of data point ids.
 */
public final class R0_2 extends W {
    public final byte[] bytes;

    public R0_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static R0_2 w(byte[] bytes) {
        return new R0_2(bytes);
    }

    public Y_2 u() {
        Y_2 list = new Y_2();
        list.add(bytes);
        return list;
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        out.write(bytes);
    }
}

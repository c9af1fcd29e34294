// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base of the messages: the serialized size comes from writing the message once.
 */
public abstract class W implements a_2 {

    public int d(Object schema) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new java.io.DataOutputStream(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.size();
    }

    @Override
    public void e(k_2 output) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        write(new java.io.DataOutputStream(bytes));
        output.write(bytes.toByteArray());
    }

    protected abstract void write(java.io.DataOutputStream out) throws IOException;

    protected static java.io.DataInputStream in(byte[] bytes) {
        return new java.io.DataInputStream(new java.io.ByteArrayInputStream(bytes));
    }

    protected static void writeString(java.io.DataOutputStream out, String value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeUTF(value);
        }
    }

    protected static String readString(java.io.DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }
}

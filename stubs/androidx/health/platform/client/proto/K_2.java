// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The message of a lazily built holder: a source type and an optional tag.
 */
public final class K_2 extends W {
    private int sourceType;
    private String tag;

    public static U_2 y() {
        return new U_2(new K_2());
    }

    public static void t(K_2 message, int sourceType) {
        message.sourceType = sourceType;
    }

    public static void u(K_2 message, String tag) {
        message.tag = tag;
    }

    public static K_2 z(byte[] bytes) {
        K_2 message = new K_2();
        try {
            DataInputStream in = in(bytes);
            message.sourceType = in.readInt();
            message.tag = readString(in);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return message;
    }

    public int v() {
        return sourceType;
    }

    public String w() {
        return tag;
    }

    public boolean x() {
        return tag != null;
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        out.writeInt(sourceType);
        writeString(out, tag);
    }
}

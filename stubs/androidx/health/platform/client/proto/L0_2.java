// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The message of a request context: calling package, SDK version, permission token, foreground.
 */
public final class L0_2 extends W {
    private String callingPackage;
    private int sdkVersion;
    private String token;
    private boolean foreground;

    public static U_2 B() {
        return new U_2(new L0_2());
    }

    public static void t(L0_2 message, String callingPackage) {
        message.callingPackage = callingPackage;
    }

    public static void u(L0_2 message, int sdkVersion) {
        message.sdkVersion = sdkVersion;
    }

    public static void v(L0_2 message, String token) {
        message.token = token;
    }

    public static void w(L0_2 message, boolean foreground) {
        message.foreground = foreground;
    }

    public static L0_2 C(byte[] bytes) {
        L0_2 message = new L0_2();
        try {
            DataInputStream in = in(bytes);
            message.callingPackage = readString(in);
            message.sdkVersion = in.readInt();
            message.token = readString(in);
            message.foreground = in.readBoolean();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return message;
    }

    public String x() {
        return callingPackage;
    }

    public int A() {
        return sdkVersion;
    }

    public String z() {
        return token;
    }

    public boolean y() {
        return foreground;
    }

    @Override
    protected void write(DataOutputStream out) throws IOException {
        writeString(out, callingPackage);
        out.writeInt(sdkVersion);
        writeString(out, token);
        out.writeBoolean(foreground);
    }
}

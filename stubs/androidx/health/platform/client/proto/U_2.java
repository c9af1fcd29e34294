// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

/**
 * Builder of a message: b holds the message being built.
 */
public final class U_2 {
    public final Object b;

    public U_2(Object message) {
        this.b = message;
    }

    public void d() {
    }

    public Object b() {
        return b;
    }
}

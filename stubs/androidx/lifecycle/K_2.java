// Stands in for androidx.lifecycle.Observer under its short name (u() is onChanged()); holds only the members the app's code uses.
package androidx.lifecycle;

public interface K_2 extends Observer {
    void u(Object value);

    @Override
    default void onChanged(Object value) {
        u(value);
    }
}

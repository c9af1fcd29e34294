// Stands in for Measurement's service; holds only the members the app's code uses.
package app.settings;

public class i0_2 {
    public Object n = new Object();
    public String b;
    public M_2 i = new M_2();

    public static void g(M_2 logger) {
    }

    public boolean h() {
        return false;
    }

    public i0_2 n() {
        return this;
    }

    public void b0() {
    }

    public void b0(Runnable task) {
        task.run();
    }
}

// Stands in for Crashlytics' log write; holds only the members the app's code uses.
package i5;

public class p_2 implements Runnable {
    public final q_2 core;
    public final long time;
    public final String message;

    public p_2(q_2 core, long time, String message, int kind) {
        this.core = core;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
    }
}

package P1;

import d9.c_2;

/**
 * The watchdog thread of the async timeouts: it calls m() on each timeout that expires, and ends
 * once the queue has stayed empty for the idle period.
 */
public final class a_2 extends Thread {

    public a_2(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                c_2 expired;
                synchronized (c_2.class) {
                    expired = c_2.h();
                    if (expired == null) {
                        continue;
                    }
                    if (expired == c_2.j) {
                        c_2.j = null;
                        return;
                    }
                }
                expired.m();
            } catch (InterruptedException ignored) {
            }
        }
    }
}

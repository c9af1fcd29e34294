// Stands in for Crashlytics' background worker; holds only the members the app's code uses.
package j5;

import java.util.concurrent.Executor;

public class b_2 {
    public Executor a;
    public final Object b = new Object();
    public q4.n_2 c;
}

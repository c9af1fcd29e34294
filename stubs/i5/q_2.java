// Stands in for Crashlytics' core; holds only the members the app's code uses.
package i5;

public class q_2 {
    public interface Sink {
        void a(Runnable task);
    }

    public static class Queue {
        public Sink a;
    }

    public long d;
    public Queue o = new Queue();
}

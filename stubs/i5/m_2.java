// Stands in for Crashlytics' uncaught exception handler; holds only the members the app's code uses.
package i5;

public class m_2 {
    public static class Holder {
        public j5.b_2 a;
    }

    public Holder e = new Holder();
}

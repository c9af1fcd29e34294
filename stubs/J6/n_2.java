// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package J6;

public class n_2 {
    public interface Callback {
        void a(Exception exception, G6.o socket);
    }

    public Callback a;
}

// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package D2;

public class h {
    public final int kind;
    public final Object target;

    public h(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

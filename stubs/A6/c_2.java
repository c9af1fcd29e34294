// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package A6;

public class c_2 {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

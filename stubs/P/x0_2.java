// Stands in for androidx.core.view.WindowInsetsCompat; holds only the members the app's code uses.
package P;

public class x0_2 {
    public v0_2 a = new v0_2();
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int a() {
        return left;
    }

    public int b() {
        return top;
    }

    public int c() {
        return right;
    }

    public int d() {
        return bottom;
    }
}

// Stands in for ZXing's Data Matrix DataBlock; holds only the members the app's code uses.
package k5;

public class l_2 {
    public final int a;
    public final byte[] b;

    public l_2(int a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}

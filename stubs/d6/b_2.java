// Stands in for ZXing's FormatException; holds only the members the app's code uses.
package d6;

public class b_2 extends Exception {
    public static b_2 a() {
        return new b_2();
    }
}

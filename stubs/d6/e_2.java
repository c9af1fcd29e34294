// Stands in for ZXing's ChecksumException; holds only the members the app's code uses.
package d6;

public class e_2 extends Exception {
    public static e_2 a() {
        return new e_2();
    }
}

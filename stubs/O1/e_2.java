// Stands in for ZXing's Data Matrix ECB (b blocks of c data codewords); holds only the members the app's code uses.
package O1;

public class e_2 {
    public int b;
    public int c;
}

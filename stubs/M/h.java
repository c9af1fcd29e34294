// Stands in for a two-value holder (Data Matrix error-correction blocks: a_4 codewords each, b the block groups); holds only the members the app's code uses.
package M;

public class h {
    public Object b;
    public int a_4;
}

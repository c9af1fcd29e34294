// Stands in for ZXing's Data Matrix Version table (not filled: nothing decodes Data Matrix here); holds only the members the app's code uses.
package l6;

public class b_2 {
    public static final b_2[] h = new b_2[30];

    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public M.h f;
    public int g;
}

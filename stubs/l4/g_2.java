// Stands in for Measurement's consent source; holds only the members the app's code uses.
package l4;

public enum g_2 {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char a;

    g_2(char a) {
        this.a = a;
    }
}

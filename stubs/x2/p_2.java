// Stands in for the transport factory, which sends nothing here; holds only the members the app's code uses.
package x2;

public class p_2 implements u2.f_2 {
    public p_2 a(String name, u2.c_2 encoding, D2.h transformer) {
        return this;
    }

    public void a(u2.a_2 event, t5.c_2 callback) {
    }
}

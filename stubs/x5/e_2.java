// Stands in for Firebase's JSON value encoder; holds only the members the app's code uses.
package x5;

import java.io.IOException;
import java.io.Writer;

public class e_2 {
    public final Writer b;

    public e_2(Writer writer, Object a, Object b, Object c, boolean d) {
        this.b = writer;
    }

    public e_2 h(Object value) throws IOException {
        b.write(String.valueOf(value));
        return this;
    }

    public void j() throws IOException {
    }
}

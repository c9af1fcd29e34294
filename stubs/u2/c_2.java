// Stands in for com.google.android.datatransport.Encoding; holds only the members the app's code uses.
package u2;

public class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}

// Stands in for com.google.android.datatransport.TransportFactory; holds only the members the app's code uses.
package u2;

public interface f_2 {
}

// Stands in for com.google.android.datatransport.Priority; holds only the members the app's code uses.
package u2;

public enum d_2 {
    DEFAULT
}

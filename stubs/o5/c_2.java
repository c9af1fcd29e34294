// Stands in for Crashlytics' file store (d is its files directory); holds only the members the app's code uses.
package o5;

public class c_2 {
    public Object d;
}

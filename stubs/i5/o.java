// Stands in for Crashlytics' breadcrumb source; holds only the members the app's code uses.
package i5;

public class o {
    public q_2 a;
}

// Stand-in for Google Fit's Application (play-services-fitness is not served): the app a data source belongs to.
package U3;

public final class DataSourceId {
    public static final DataSourceId GMS = new DataSourceId("com.google.android.gms");

    public final String packageName;

    public DataSourceId(String packageName) {
        this.packageName = packageName;
    }
}

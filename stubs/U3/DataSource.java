// Stand-in for Google Fit's DataSource (play-services-fitness is not served).
package U3;

import com.google.android.gms.fitness.data.DataType;

public final class DataSource {
    public final DataType a;
    public final int type;
    public final DataSourceId app;
    public final String f;

    public DataSource(DataType dataType, int type, Object device, DataSourceId app, String streamName) {
        this.a = dataType;
        this.type = type;
        this.app = app;
        // Ignores device, which Google Fit's stream identifier includes.
        this.f = (type == 0 ? "raw" : "derived") + ":" + dataType.a + ":" + (app == null ? "" : app.packageName) + ":" + streamName;
    }

    @Override
    public String toString() {
        return f;
    }
}

// Stand-in for Google Fit's DataReadRequest (play-services-fitness is not served).
package fitrequest;

import java.util.List;

import com.google.android.gms.fitness.data.DataType;

public final class ReadRequest {
    public final List<DataType> types;
    public final List<DataType> aggregates;
    public final long startMillis;
    public final long endMillis;
    public final long bucketMillis;

    public ReadRequest(ReadRequestBuilder builder) {
        types = builder.types;
        aggregates = builder.aggregates;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        bucketMillis = builder.bucketMillis;
    }
}

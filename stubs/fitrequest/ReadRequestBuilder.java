// Stand-in for Google Fit's DataReadRequest.Builder (play-services-fitness is not served).
package fitrequest;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.fitness.data.DataType;

public final class ReadRequestBuilder {
    public final List<DataType> types = new ArrayList<>();
    public final List<DataType> aggregates = new ArrayList<>();
    public int readMode;
    public long startMillis;
    public long endMillis;
    public long bucketMillis;

    public ReadRequestBuilder read(DataType type) {
        types.add(type);
        return this;
    }

    public ReadRequestBuilder aggregate(DataType type) {
        aggregates.add(type);
        return this;
    }

    public ReadRequest build() {
        // Unlike Google Fit, a request with no read or aggregate type passes here.
        if (startMillis <= 0 || endMillis < startMillis) {
            throw new IllegalStateException("Invalid start/end time");
        }
        return new ReadRequest(this);
    }
}

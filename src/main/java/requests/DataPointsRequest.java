package requests;

import androidx.health.platform.client.proto.Y_2;

/**
 * A request carrying a list of data points.
 */
public final class DataPointsRequest {
    public final Y_2 proto;

    public DataPointsRequest(Y_2 proto) {
        this.proto = proto;
    }
}

package responses;

import androidx.health.platform.client.proto.Y_2;

/**
 * A response carrying a list of data point ids.
 */
public final class DataPointIdsResponse {
    public final Y_2 proto;

    public DataPointIdsResponse(Y_2 proto) {
        this.proto = proto;
    }
}

package responses;

import androidx.health.platform.client.proto.P0_2;

/**
 * A query response from its message.
 */
public final class QueryResponse {
    public final P0_2 proto;

    public QueryResponse(P0_2 proto) {
        this.proto = proto;
    }
}

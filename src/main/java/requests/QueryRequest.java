package requests;

import androidx.health.platform.client.proto.H0;

/**
 * A query request from its message.
 */
public final class QueryRequest {
    public final H0 proto;

    public QueryRequest(H0 proto) {
        this.proto = proto;
    }
}

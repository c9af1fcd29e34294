package responses;

import androidx.health.platform.client.proto.O0_2;

/**
 * A response from its message.
 */
public final class ProtoResponse {
    public final O0_2 proto;

    public ProtoResponse(O0_2 proto) {
        this.proto = proto;
    }
}

package requests;

import androidx.health.platform.client.proto.F0_2;

/**
 * A data request from its message.
 */
public final class ProtoRequest {
    public final F0_2 proto;

    public ProtoRequest(F0_2 proto) {
        this.proto = proto;
    }
}

package requests;

import androidx.health.platform.client.proto.J0_2;

/**
 * A read request from its message.
 */
public final class ReadRequest {
    public final J0_2 proto;

    public ReadRequest(J0_2 proto) {
        this.proto = proto;
    }
}

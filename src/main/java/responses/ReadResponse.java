package responses;

import androidx.health.platform.client.proto.S0_2;

/**
 * A read response from its message.
 */
public final class ReadResponse {
    public final S0_2 proto;

    public ReadResponse(S0_2 proto) {
        this.proto = proto;
    }
}

package androidx.health.platform.client.proto;

import java.io.IOException;

/**
 * A message that writes itself to a coded output.
 */
public interface a_2 {
    void e(k_2 output) throws IOException;
}

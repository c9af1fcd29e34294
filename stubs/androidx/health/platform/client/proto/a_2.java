// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

import java.io.IOException;

/**
 * A message that writes itself to a coded output.
 */
public interface a_2 {
    void e(k_2 output) throws IOException;
}

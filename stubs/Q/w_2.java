// Stands in for a subtitle (cue timeline); holds only the members the app's code uses.
package Q;

import java.util.List;

public interface w_2 {
    int b(long timeUs);

    long f(int index);

    List n(long timeUs);

    int v();
}

// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package h5;

import android.os.Bundle;

public interface a_2 {
    void m(String name, Bundle params);
}

// Stands in for Measurement's event listener; holds only the members the app's code uses.
package app.settings;

import android.os.Bundle;

public interface A1_2 {
    void a(String origin, String name, Bundle params);
}

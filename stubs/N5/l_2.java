// Stands in for Remote Config's ConfigMetadataClient.
package N5;

import android.content.SharedPreferences;

public final class l_2 {
    public final SharedPreferences a;

    public l_2(SharedPreferences a) {
        this.a = a;
    }
}

// Stands in for Measurement's session tracker; holds only the members the app's code uses.
package app.settings;

import android.os.Bundle;

public class e1_2 {
    public Object a;
    public W state = new W();
    public M_2 logger = new M_2();

    public void S() {
    }

    public W Q() {
        return state;
    }

    public M_2 c() {
        return logger;
    }

    public e1_2 T() {
        return this;
    }

    public void Z() {
    }

    public void Z(long timestamp, Bundle params, String origin, String name) {
    }

    public void a0(long timestamp, Object value, String origin, String name) {
    }
}

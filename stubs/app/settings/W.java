// Stands in for Measurement's persisted state; holds only the members the app's code uses.
package app.settings;

public class W {
    public static class Flag {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    public static class LongPref {
        public long value;

        public void g(long value) {
            this.value = value;
        }
    }

    public static class StringPref {
        public String value;

        public String p() {
            return value;
        }
    }

    public final Flag m = new Flag();
    public final LongPref q = new LongPref();
    public final LongPref r = new LongPref();
    public final StringPref w = new StringPref();

    public boolean X(long timestamp) {
        return false;
    }
}

// Stands in for Measurement's logger; holds only the members the app's code uses.
package app.settings;

public class M_2 {
    public static class Channel {
        public void b(Object value, String message) {
        }

        public void c(String message) {
        }
    }

    public final Channel f = new Channel();
    public final Channel n = new Channel();

    public boolean a0(int level) {
        return false;
    }
}

// Stands in for ExoPlayer's Assertions; holds only the members the app's code uses.
package y3;

public class a_2 {
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

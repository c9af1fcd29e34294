// Stands in for an ExoPlayer table of ints; holds only the members the app's code uses.
package u3;

public class k_2 {
    public static final int[] d = new int[0];
}

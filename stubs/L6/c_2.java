// Stands in for okhttp-style CacheControl; holds only the members the app's code uses.
package L6;

public class c_2 {
    public boolean b;
    public int c = -1;
    public int d = -1;
    public int e = -1;
}

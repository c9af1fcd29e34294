// Stands in for MPAndroidChart's Entry under its release-build short name (the library is not served): one point of a data set.
package m2;

public class c_2 {
    private final float x;
    private final float y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

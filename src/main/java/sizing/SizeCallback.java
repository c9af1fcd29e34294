package sizing;

/**
 * Told a view's size once it is laid out.
 */
public interface SizeCallback {
    void onSizeKnown(int width, int height);
}

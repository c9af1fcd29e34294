package V4;

/**
 * Decides which ID3 frames are decoded.
 */
public interface FrameFilter {
    boolean accepts(int majorVersion, int id0, int id1, int id2, int id3);
}

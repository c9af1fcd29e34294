package d9;

/**
 * One segment of a buffer: bytes a[b..c) in a circular list (f = next, g = previous).
 */
public final class p_2 {
  public final byte[] a = new byte[8192];
  public int b;
  public int c;
  public p_2 f;
  public p_2 g;

  /** Removes this segment from the list and returns the one after it, or null if it was alone. */
  public p_2 a() {
    p_2 result = f != this ? f : null;
    g.f = f;
    f.g = g;
    f = null;
    g = null;
    return result;
  }

  /** Inserts segment after this one and returns it. */
  public p_2 c(p_2 segment) {
    segment.g = this;
    segment.f = f;
    f.g = segment;
    f = segment;
    return segment;
  }
}

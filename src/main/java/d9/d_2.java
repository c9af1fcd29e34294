package d9;

/**
 * A buffer of bytes held in segments: a is the head segment, b the byte count.
 */
public class d_2 {
  public p_2 a;
  public long b;

  /** Returns the tail segment, with room for at least minimumCapacity bytes. */
  public p_2 M(int minimumCapacity) {
    if (minimumCapacity < 1 || minimumCapacity > 8192) throw new IllegalArgumentException();
    if (a == null) {
      p_2 segment = new p_2();
      segment.f = segment;
      segment.g = segment;
      a = segment;
      return segment;
    }
    p_2 tail = a.g;
    if (tail.c + minimumCapacity > 8192) {
      tail = tail.c(new p_2());
    }
    return tail;
  }
}

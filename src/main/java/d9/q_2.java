package d9;

/**
 * Takes back segments that left their buffer.
 */
public final class q_2 {
  public static void a(p_2 segment) {
    if (segment.f != null || segment.g != null) throw new IllegalArgumentException();
    segment.b = 0;
    segment.c = 0;
  }
}

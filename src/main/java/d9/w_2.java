/*
 * Bounds check: throws unless offset and byteCount are non-negative and together fit within size.
 */
package d9;

public final class w_2 {
  public static void a(long size, long offset, long byteCount) {
    // Subtracting (size - offset) instead of adding offset and byteCount cannot overflow. For
    // example, size 10, offset 8 and byteCount 3 fail because 2 < 3.
    if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
    }
  }
}

package d9;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies bytes: L(byteCount, sink) reads up to byteCount of them into a buffer.
 */
public interface t_2 extends Closeable {
  long L(long byteCount, d_2 sink) throws IOException;

  @Override void close() throws IOException;

  v_2 i();
}

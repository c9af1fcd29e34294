package d9;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Receives bytes: o(byteCount, source) writes them from a buffer.
 */
public interface s_2 extends Closeable, Flushable {
  void o(long byteCount, d_2 source) throws IOException;

  @Override void flush() throws IOException;

  @Override void close() throws IOException;

  v_2 i();
}

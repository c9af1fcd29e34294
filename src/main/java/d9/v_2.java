package d9;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * How long an operation may take: a timeout (c, in nanoseconds) and an optional deadline.
 */
public class v_2 {
  /** Whether a deadline is set. */
  public boolean a;
  /** The deadline, as a System.nanoTime() value. */
  public long b;
  /** The timeout in nanoseconds, 0 for none. */
  public long c;

  public long c() {
    if (!a) throw new IllegalStateException("No deadline");
    return b;
  }

  public void f() throws IOException {
    if (Thread.interrupted()) {
      Thread.currentThread().interrupt();
      throw new InterruptedIOException("interrupted");
    }
    if (a && b - System.nanoTime() <= 0L) {
      throw new InterruptedIOException("deadline reached");
    }
  }
}

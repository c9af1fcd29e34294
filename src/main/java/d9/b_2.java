/*
 * Adapts reads either from a delegate source under a c_2 timeout (a is 0) or from a java.io
 * InputStream (a is 1), chosen by the constructor. Mode 0 wraps each delegate call in the
 * timeout's enter and exit pair, so an expired deadline surfaces as an InterruptedIOException.
 * Mode 1 fills the tail buffer obtained from the sink and updates the sink's count.
 */
package d9;

import java.io.IOException;
import java.io.InputStream;

public final class b_2 implements t_2 {
  /** 0: delegates to a source under a timeout; 1: reads from an InputStream. */
  public final int a;
  /**
   * Timeout in mode 0, InputStream in mode 1; b holds the delegate or the timeout respectively.
   */
  public final Object c;
  public final Object b;

  public b_2(v_2 timeout, InputStream in) { a = 1; this.b = timeout; this.c = in; }
  public b_2(W8.i_2 timeout, b_2 source) { a = 0; this.c = timeout; this.b = source; }

  @Override public final long L(long byteCount, d_2 sink) {
    try {
      switch (a) {
        case 0: {
          c_2 timeout = (c_2) c;
          timeout.i();
          long result;
          try {
            try {
              // Lets the compiler accept the IOException handler below.
              if (false) {
                throw (IOException) null;
              }
              result = ((t_2) b).L(byteCount, sink);
            } catch (IOException e) {
              // A timed-out call surfaces as the InterruptedIOException from l(e), which keeps e
              // as its cause.
              throw timeout.k() ? timeout.l(e) : e;
            }
          } catch (Throwable e) {
            timeout.j(false);
            throw e;
          }
          // Even a successful read throws here if the deadline passed while it ran.
          timeout.j(true);
          return result;
        }
        default: {
          long result = 0L;
          if (byteCount < 0L) {
            throw new IllegalArgumentException(m0.a_2.e(byteCount, "byteCount < 0: "));
          }
          // A zero count returns 0 without touching the stream or the sink.
          if (byteCount != 0L) {
            try {
              ((v_2) b).f();
              p_2 tail = sink.M(1);
              // Limits the read to 8192 - tail.c bytes; with tail.c at 8000 and byteCount 1000,
              // only 192 bytes are requested.
              int maxToCopy = (int) Math.min(byteCount, 8192 - tail.c);
              int bytesRead = ((InputStream) c).read(tail.a, tail.c, maxToCopy);
              // End of stream is reported as -1, and the sink's counters are left unchanged.
              if (bytesRead == -1) {
                result = -1L;
              } else {
                tail.c += bytesRead;
                // The tail's end index and the sink's count grow by the same amount so they stay
                // in step.
                sink.b += bytesRead;
                result = bytesRead;
              }
            } catch (AssertionError e) {
              // A failed socket name lookup is reported as an I/O error.
              if (e.getCause() != null && e.getMessage() != null
                  && e.getMessage().contains("getsockname failed")) {
                throw new IOException(e);
              }
              throw e;
            }
          }
          return result;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override public final void close() {
    try {
      switch (a) {
        case 0: {
          c_2 timeout = (c_2) c;
          timeout.i();
          try {
            try {
              ((t_2) b).close();
            } catch (IOException e) {
              throw timeout.k() ? timeout.l(e) : e;
            }
          } catch (Throwable e) {
            timeout.j(false);
            throw e;
          }
          timeout.j(true);
          return;
        }
        default: {
          ((InputStream) c).close();
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override public final v_2 i() {
    switch (a) {
      case 0: return (c_2) c;
      default: return (v_2) b;
    }
  }

  @Override public final String toString() {
    switch (a) {
      case 0: return "AsyncTimeout.source(" + b + ")";
      default: return "source(" + c + ")";
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

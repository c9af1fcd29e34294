/*
 * Adapts writes either to a delegate sink under a c_2 timeout (a is 0) or to a java.io
 * OutputStream (a is 1), and every method switches on a. In mode 0 each delegate call sits between
 * the timeout's i() and its k()/j() exit, so the node joins and leaves the pending-timeout queue
 * in pairs. Mode 1 copies bytes from the source's chain of buffers into the stream. Checked errors
 * escape undeclared through sneakyThrow.
 */
package d9;

import java.io.IOException;
import java.io.OutputStream;

public final class a_2 implements s_2 {
  /** 0: delegates to a sink under a timeout; 1: writes to an OutputStream. */
  public final int a;
  /**
   * Holds the timeout in mode 0 and the OutputStream in mode 1, while b holds the other role, so
   * the two fields swap meaning between the constructors.
   */
  public final Object c;
  public final Object b;

  public a_2(v_2 timeout, OutputStream out) { a = 1; this.b = timeout; this.c = out; }
  public a_2(W8.i_2 timeout, a_2 sink) { a = 0; this.c = timeout; this.b = sink; }

  @Override public final void o(long byteCount, d_2 source) {
    try {
      switch (a) {
        case 0: {
          w_2.a(source.b, 0L, byteCount);
          while (byteCount > 0L) {
            // Count how many bytes to write. This loop guarantees we split on a segment boundary.
            long toWrite = 0L;
            p_2 s = source.a;
            // Walks segments through f, summing c - b until the sum reaches 65536 or covers
            // byteCount. With 100000 bytes in 8192-byte segments, the first pass stops at 65536
            // and the next is capped at the remaining 34464.
            while (toWrite < 65536L) {
              int segmentSize = s.c - s.b;
              toWrite += segmentSize;
              if (toWrite >= byteCount) {
                toWrite = byteCount;
                break;
              }
              s = s.f;
            }

            // Emit one write.
            c_2 timeout = (c_2) c;
            timeout.i();
            try {
              try {
                // Lets the compiler accept the IOException handler below.
                if (false) {
                  throw (IOException) null;
                }
                ((s_2) b).o(toWrite, source);
              } catch (IOException e) {
                // k() takes the node out of the queue either way; when it reports that the
                // deadline passed, the error is replaced by l(e), which keeps e as its cause.
                throw timeout.k() ? timeout.l(e) : e;
              }
            } catch (Throwable e) {
              // j(false) only leaves the queue and never throws, so the caller sees the original
              // error.
              timeout.j(false);
              throw e;
            }
            byteCount -= toWrite;
            // j(true) throws a timeout error if the deadline passed during the write, even though
            // the write itself returned.
            timeout.j(true);
          }
          return;
        }
        default: {
          w_2.a(source.b, 0L, byteCount);
          while (byteCount > 0L) {
            ((v_2) b).f();

            p_2 head = source.a;
            // Copies at most the head buffer's unread range per pass; with 5000 bytes and 3000 in
            // the head, the passes copy 3000 and then 2000.
            int toCopy = (int) Math.min(byteCount, head.c - head.b);
            ((OutputStream) c).write(head.a, head.b, toCopy);

            head.b += toCopy;
            byteCount -= toCopy;
            source.b -= toCopy;

            // A drained head is unlinked by moving source.a to head.a(), and the old head is
            // handed to q_2.a.
            if (head.b == head.c) {
              source.a = head.a();
              q_2.a(head);
            }
          }
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override public final void flush() {
    try {
      switch (a) {
        case 0: {
          c_2 timeout = (c_2) c;
          timeout.i();
          try {
            try {
              if (false) {
                throw (IOException) null;
              }
              ((s_2) b).flush();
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
          ((OutputStream) c).flush();
          return;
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
          // Ask the sink to close. If this completes normally receive a timeout if one is triggered.
          c_2 timeout = (c_2) c;
          timeout.i();
          try {
            try {
              if (false) {
                throw (IOException) null;
              }
              ((s_2) b).close();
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
          ((OutputStream) c).close();
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns whichever field holds the timeout in the current mode.
   */
  @Override public final v_2 i() {
    switch (a) {
      case 0: return (c_2) c;
      default: return (v_2) b;
    }
  }

  @Override public final String toString() {
    switch (a) {
      case 0: return "AsyncTimeout.sink(" + b + ")";
      default: return "sink(" + c + ")";
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

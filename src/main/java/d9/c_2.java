package d9;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Pending nodes sit in a static list ordered by deadline, and every change to it holds the
 * c_2.class lock.
 */
public class c_2 extends v_2 {
  /** Head node of the queue of pending timeouts, sorted in deadline order. */
  public static c_2 j;

  /** How long the queue may stay empty before the head node is handed back as idle. */
  public static final long h = TimeUnit.SECONDS.toMillis(60L);
  /**
   * The same idle period in nanoseconds, compared against nanoTime differences in h().
   */
  public static final long i = TimeUnit.MILLISECONDS.toNanos(c_2.h);

  /** True if this node is currently in the queue. */
  public boolean e;

  /** The next node in the linked list. */
  public c_2 f;

  /** The time when this timeout times out. */
  public long g;

  public final void i() {
    // Calling i() twice without a k() in between trips this check.
    if (e) throw new IllegalStateException("Unbalanced enter/exit");
    long timeoutNanos = c;
    boolean hasDeadline = this.a;
    if (timeoutNanos == 0L && !hasDeadline) {
      return; // No timeout and no deadline? Don't bother with the queue.
    }
    // Set before queuing so that k() knows it must search the list.
    e = true;
    synchronized (c_2.class) {
      // Start the watchdog thread and create the head node when the first timeout is scheduled.
      if (c_2.j == null) {
        c_2.j = new c_2();
        Thread thread = new P1.a_2("Okio Watchdog");
        // A daemon thread, so the watchdog never keeps the JVM alive on its own.
        thread.setDaemon(true);
        thread.start();
      }

      long now = System.nanoTime();
      if (timeoutNanos != 0L && hasDeadline) {
        // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
        // Math.min() is undefined for absolute values, but meaningful for relative ones.
        g = Math.min(timeoutNanos, c() - now) + now;
      } else if (timeoutNanos != 0L) {
        g = timeoutNanos + now;
      } else {
        if (!hasDeadline) {
          throw new AssertionError();
        }
        g = c();
      }

      // Insert the node in sorted order.
      long remainingNanos = g - now;
      c_2 prev = c_2.j;
      c_2 next;
      while (true) {
        next = prev.f;
        // The strict < places equal deadlines after existing ones, keeping insertion order among
        // them.
        if (next == null || remainingNanos < next.g - now) {
          break;
        }
        prev = next;
      }
      this.f = next;
      prev.f = this;
      if (prev == c_2.j) {
        c_2.class.notify(); // Wake up the watchdog when inserting at the front.
      }
    }
  }

  /**
   * Pass false while another exception is already in flight; the node is still removed.
   */
  public final void j(boolean z) throws IOException {
    if (k() && z) {
      throw l(null);
    }
  }

  /** Returns true if the timeout occurred. */
  public final boolean k() {
    if (!e) return false;
    e = false;
    // A node missing from the list means h() already removed it as timed out.
    synchronized (c_2.class) {
      // Remove the node from the linked list.
      c_2 next;
      for (c_2 prev = c_2.j; prev != null; prev = next) {
        next = prev.f;
        if (next == this) {
          prev.f = this.f;
          this.f = null;
          return false;
        }
      }

      // The node wasn't found in the linked list: it must have timed out!
      return true;
    }
  }

  /**
   * Overridable; the default wraps the cause, if any, in an InterruptedIOException.
   */
  public IOException l(IOException cause) {
    InterruptedIOException e = new InterruptedIOException("timeout");
    if (cause != null) e.initCause(cause);
    return e;
  }

  /** Hook for subclasses; does nothing by default. */
  public void m() {
  }

  /**
   * Removes and returns the node at the head of the list, waiting for it to time out if necessary.
   * This returns {@link #j} if there was no node at the head of the list when starting, and
   * there continues to be no node after waiting {@link #h} milliseconds; otherwise it returns
   * null when there is nothing to hand back yet. The caller must hold the lock on c_2.class.
   */
  public static c_2 h() throws InterruptedException {
    // Get the next eligible node.
    c_2 node = j.f;

    // The queue is empty. Wait for something to be enqueued.
    if (node == null) {
      long startNanos = System.nanoTime();
      c_2.class.wait(h);
      // Both checks are needed, because a notify or a spurious wakeup can end the wait early.
      return j.f == null && (System.nanoTime() - startNanos) >= i
          ? j  // The idle timeout elapsed.
          : null; // The situation has changed.
    }

    long waitNanos = node.g - System.nanoTime();

    // The head of the queue hasn't timed out yet. Await that.
    if (waitNanos > 0L) {
      // Waiting is made complicated by the fact that we work in nanoseconds,
      // but the API wants (millis, nanos) in two arguments.
      long waitMillis = waitNanos / 1000000L;
      // For example, 2,500,000 ns splits into 2 ms and 500,000 ns.
      waitNanos -= (waitMillis * 1000000L);
      c_2.class.wait(waitMillis, (int) waitNanos);
      return null;
    }

    // The head of the queue has timed out. Remove it.
    j.f = node.f;
    node.f = null;
    return node;
  }
}

package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Static helpers for working with {@link Future}s. */
public final class FutureUtils {
  /**
   * Retrieves the value encapsulated in a future synchronously, blocking until it is resolved and
   * ignoring interrupts while waiting.
   */
  public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
    boolean interrupted = false;
    try {
      // get is retried after each interrupt. The call ends only when the future completes or get
      // throws.
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException ex) {
          interrupted = true;
        }
      }
    } finally {
      // The flag is restored only after waiting. Restoring it inside the loop would make every get
      // throw at once and spin.
      if (interrupted) {
        // Restore the interrupt flag that was swallowed while waiting.
        Thread.currentThread().interrupt();
      }
    }
  }
}

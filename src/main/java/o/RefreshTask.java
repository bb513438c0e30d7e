/*
 * A TimerTask that, on each run, passes its stored SessionController to a new RefreshJob and
 * executes it through CoroutineBuilders.runBlockingDefault. Any throwable is rethrown unchanged to
 * the timer.
 */
package o;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
   public final SessionController callback;

   public RefreshTask(final SessionController callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      try {
         CoroutineBuilders.runBlockingDefault(null, new RefreshJob(this.callback, null), 1, null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows the original throwable unchanged, checked or not.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Single-instance Executor that posts each Runnable to the main thread's Looper, so tasks run
 * there later in posting order.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum SpringEstimationKt implements Executor {
   INSTANCE;

   private static final Handler handler = new Handler(Looper.getMainLooper());

   @Override
   public void execute(Runnable r) {
      SpringEstimationKt.handler.post(r);
   }

}

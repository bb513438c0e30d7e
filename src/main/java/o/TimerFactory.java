/*
 * Creates a java.util.Timer, giving it a name only when one is supplied. TimerTaskCallback wraps a
 * callback as a TimerTask and hands itself to that callback on each run.
 */
package o;

import java.util.Timer;
import java.util.TimerTask;
import kotlin.Unit;

public final class TimerFactory {
    public static final Timer createTimer(String str, boolean z) {
        Timer timer;
        if (str == null) {
            // z is the isDaemon flag of both Timer constructors.
            timer = new Timer(z);
        } else {
            Timer timer2 = new Timer(str, z);
            timer = timer2;
        }
        return timer;
    }

    public static final class TimerTaskCallback extends TimerTask {
        UnaryFunction<TimerTask, Unit> callback;

        @Override // java.util.TimerTask, java.lang.Runnable
        public void run() {
            // The task passes itself, so the callback can, for example, cancel it.
            this.callback.invoke(this);
        }
    }
}

/*
 * Runs tasks on an Android Handler. The Handler is bound either to a Looper the caller passes in
 * or to a HandlerThread that this class creates and starts itself. dispatch posts each task at
 * once or after a delay, and both paths end in runTask, which invokes the action and hands any
 * Exception to Logs.error so the failure does not reach the looper.
 */
package core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public final class HandlerDispatcher extends TaskDispatcher {

    private final Handler handler;

    private final HandlerThread thread;

    public HandlerDispatcher(Looper looper, String str) {
        super(str);
        Intrinsics.checkNotNullParameter(looper, "");
        Intrinsics.checkNotNullParameter(str, "");
        this.handler = new Handler(looper);
        // With an outside looper, no thread is held.
        this.thread = null;
    }

    public HandlerDispatcher(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "");
        HandlerThread handlerThread = new HandlerThread(str);
        // The thread must be started before getLooper(); on a thread that was never started,
        // getLooper() returns null and the Handler could not be built.
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.thread = handlerThread;
    }

    @Override
    public void dispatch(double d, Action<VoidValue> factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        // Only a strictly positive d goes through postDelayed, converted by Durations.toMillis. A
        // value of zero or less posts the task straight to the back of the queue.
        if (d > 0.0d) {
            long delay = Durations.toMillis(d);
            this.handler.postDelayed(() -> runDelayed(this, factory), delay);
            return;
        }
        this.handler.post(() -> runTaskNow(this, factory));
    }

    private static final void runDelayed(HandlerDispatcher dispatcher, Action factory) {
        Intrinsics.checkNotNullParameter(dispatcher, "");
        Intrinsics.checkNotNullParameter(factory, "");
        dispatcher.runTask(factory);
    }

    private static final void runTaskNow(HandlerDispatcher dispatcher, Action factory) {
        Intrinsics.checkNotNullParameter(dispatcher, "");
        Intrinsics.checkNotNullParameter(factory, "");
        dispatcher.runTask(factory);
    }

    private final void runTask(Action<VoidValue> factory) {
        try {
            factory.invoke();
        } catch (Exception e) {
            Logs.error(LogContext.INSTANCE.current(), "Exception while dispatching task", e);
        }
    }
}

/*
 * Wakes the loop's owner thread, through the current ThreadParker when there is one and through
 * LockSupport otherwise. A call from the owner thread itself does nothing. Delayed tasks are
 * handed to FallbackScheduler.
 */
package app;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadEventLoop extends PaddingValuesElement {
    protected abstract Thread getOwnerThread();

    protected final void wakeThread() {
        Thread currentThread = getOwnerThread();
        if (Thread.currentThread() != currentThread) {
            ThreadParker tb = ThreadParkers.current();
            if (tb != null) {
                tb.unpark(currentThread);
            } else {
                LockSupport.unpark(currentThread);
            }
        }
    }

    protected void schedule(long delayedTask, DelayedEventLoop.DelayedTask task) {
        FallbackScheduler.INSTANCE.schedule(delayedTask, task);
    }
}

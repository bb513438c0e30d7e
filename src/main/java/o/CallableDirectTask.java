/*
 * Lets a Runnable be submitted as a Callable. runOnce records the current thread as runner and
 * runs the task, then in a finally block sets the state to DONE and clears runner, even if run
 * throws.
 */
package o;

import java.util.concurrent.Callable;

public final class CallableDirectTask extends DirectTask implements Callable {
    @Override
    public Object call() throws Exception {
        return runOnce();
    }

    public CallableDirectTask(Runnable runnable) {
        super(runnable);
    }

    public Void runOnce() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            return null;
        } finally {
            lazySet(DONE);
            this.runner = null;
        }
    }
}

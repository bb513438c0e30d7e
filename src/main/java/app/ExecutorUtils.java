/*
 * Static factories for executors: one wraps a given executor in a SerialWrapperExecutor, the other
 * returns a shared executor that runs tasks inline.
 */
package app;

import java.util.concurrent.Executor;

public class ExecutorUtils {

    public static Executor wrapSerial(Executor executor) {
        return new SerialWrapperExecutor(executor);
    }

    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    // Runs each task on the calling thread.
    enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            // An exception from the task reaches the caller of execute directly.
            command.run();
        }
    }

}

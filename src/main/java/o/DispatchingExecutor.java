/*
 * Adapts a task dispatcher to the Executor interface. A runnable is handed to the dispatcher when
 * the dispatcher says a dispatch is needed for the empty context; otherwise it runs at once on the
 * calling thread.
 */
package o;

import java.util.concurrent.Executor;

final class DispatchingExecutor implements Executor {
    public final TaskDispatcher delegate;
    public DispatchingExecutor(TaskDispatcher dispatcher) {
        this.delegate = dispatcher;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        TaskDispatcher dispatcher = this.delegate;
        DispatchContext context = DispatchContext.EMPTY;
        if (DispatcherCalls.isDispatchNeeded(dispatcher, context)) {
            DispatcherCalls.dispatch(this.delegate, context, runnable);
        } else {
            runnable.run();
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Returns the dispatcher's own description, so logs name the underlying dispatcher.
        return this.delegate.toString();
    }
}

/*
 * Base for a task that is at once a job, a resumable continuation and a scope. Its context is the
 * parent context plus itself. A result passed to resumeWith becomes a state, goes through
 * tryComplete and, unless still pending, goes on to handleResult. When the job finishes,
 * onCompleted sends a FailedResult to onFailure and any other state to onValue.
 */
package app;

import o.StartMode;

public abstract class AbstractScopedTask<T> extends JobBase implements Resumable<T>, TaskScope {
    private final ExecutionContext context;

    protected void onFailure(Throwable th, boolean handled) {
    }

    protected void onValue(T value) {
    }

    public AbstractScopedTask(ExecutionContext parentContext, boolean attachToParent, boolean initialState) {
        super(initialState);
        // The ParentTask is looked up and linked only when attaching, and this runs before context
        // is built.
        if (attachToParent) {
            initParent((ParentTask) parentContext.get(ParentTask.KEY));
        }
        this.context = parentContext.plus(this);
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    protected String cancellationMessage() {
        return DebugNames.nameOf(this) + " was cancelled";
    }

    @Override
    protected final void onCompleted(Object state) {
        if (state instanceof FailedResult) {
            FailedResult failedResult = (FailedResult) state;
            onFailure(failedResult.cause, failedResult.isHandled());
        } else {
            onValue((T) state);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = tryComplete(ResultStates.toState(result));
        // PENDING means completion is not final yet, so no result handling happens now.
        if (state == CompletionMarkers.PENDING) {
            return;
        }
        handleResult(state);
    }

    protected void handleResult(Object state) {
        afterResume(state);
    }

    @Override
    public final void handleException(Throwable th) {
        ContextExceptions.handle(this.context, th);
    }

    @Override
    public String nameString() {
        String name = ContextNames.find(this.context);
        if (name == null) {
            return super.nameString();
        }
        // Example: a context name io gives "io": followed by the base name.
        return "\"" + name + "\":" + super.nameString();
    }

    /**
     * Starting is delegated to startMode, with this task as the continuation that receives the
     * block's result.
     */
    public final <R> void dispatch(StartMode startMode, R receiver, SuspendBlock<? super R, ? super Resumable<? super T>, ? extends Object> block) {
        startMode.start(block, receiver, this);
    }
}

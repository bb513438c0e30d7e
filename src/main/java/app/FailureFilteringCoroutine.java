/*
 * A scoped coroutine that returns true for IgnoredFailure with no further handling, and passes
 * every other throwable to handleOutcome, which decides the result.
 */
package app;

final class FailureFilteringCoroutine<T> extends ScopedCoroutine<T> {
    public FailureFilteringCoroutine(ExecutionContext executionContext, ResumeCallback<? super T> resumeCallback) {
        super(executionContext, resumeCallback);
    }

    @Override
    public final boolean handleFailure(Throwable th) {
        if (th instanceof IgnoredFailure) {
            return true;
        }
        return handleOutcome((Object) th);
    }
}

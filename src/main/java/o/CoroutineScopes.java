/*
 * Static helpers for building, inspecting and cancelling coroutine scopes, all working through the
 * scope's context and the Job stored under Job.KEY. Scopes built here are ContextScope wrappers
 * around a context. MainScope and newScope make sure a job is present so that later cancel calls
 * succeed, while plus keeps whatever job the original context had.
 */
package o;

import java.util.concurrent.CancellationException;

public final class CoroutineScopes {
    public static final CoroutineScope plus(CoroutineScope coroutineScope, CoroutineContext coroutineContext) {
        return new ContextScope(coroutineScope.getCoroutineContext().plus(coroutineContext));
    }

    public static final CoroutineScope MainScope() {
        return new ContextScope(SupervisorKt.SupervisorJob$default(null, 1, null).plus(Dispatchers.getMain()));
    }

    public static final boolean isActive(CoroutineScope coroutineScope) {
        Job job = coroutineScope.getCoroutineContext().get(Job.KEY);
        // A scope without a job has nothing that can end it, so it is reported as active.
        return job != null ? job.isActive() : true;
    }

    public static final <R> Object startCoroutineUndispatched(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> function2, Continuation<? super R> continuation) {
        ProducerCoroutine coroutine = new ProducerCoroutine<>(continuation.getContext(), continuation);
        Object startCoroutineUndispatched = CoroutineStart.startCoroutineUndispatched(coroutine, coroutine, function2);
        // When the body suspended instead of returning a value, the suspension marker goes back to
        // the caller and the debug probe is told of it.
        if (startCoroutineUndispatched == CoroutineSingletons.coroutineSuspended()) {
            DebugProbes.probeCoroutineSuspended(continuation);
        }
        return startCoroutineUndispatched;
    }

    public static final CoroutineScope newScope(CoroutineContext coroutineContext) {
        if (coroutineContext.get(Job.KEY) == null) {
            coroutineContext = coroutineContext.plus(JobKt.Job$default(null, 1, null));
        }
        return new ContextScope(coroutineContext);
    }

    public static void cancelDefault(CoroutineScope coroutineScope, CancellationException cancellationException, int i, Object obj) {
        // Bit 0 of the mask marks the exception argument as omitted; for example, i = 1 replaces
        // whatever exception was passed with null.
        if ((i & 1) != 0) {
            cancellationException = null;
        }
        cancel(coroutineScope, cancellationException);
    }

    public static final void cancel(CoroutineScope coroutineScope, CancellationException cancellationException) {
        Job job = coroutineScope.getCoroutineContext().get(Job.KEY);
        if (job != null) {
            job.cancel(cancellationException);
            return;
        }
        // Throws rather than ignoring the call, because a scope built without a job has nothing to
        // cancel.
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
    }

    public static final void cancel(CoroutineScope coroutineScope, String str, Throwable th) {
        cancel(coroutineScope, CancellationExceptions.create(str, th));
    }

    public static final void cancelScope(CoroutineScope coroutineScope) {
        JobKt.cancel(coroutineScope.getCoroutineContext());
    }
}

/*
 * Gives callers static entry points into CoroutineUtils: every method passes its arguments through
 * unchanged and returns whatever CoroutineUtils returns, with no state or checks of its own.
 * Several names exist as a pair, one taking a Job and one taking a
 * getDefaultColumnMeasurePolicyannotations context, so which one runs depends on the argument's
 * static type.
 */
package o;

import java.util.concurrent.CancellationException;

/**
 * Static forwarders to {@link CoroutineUtils}.
 */
public final class CoroutineHelpers {
    /**
     * The WithDefaults forms forward the int mask and the Object marker as given; how these two
     * are read is decided in CoroutineUtils alone.
     */
    public static void cancelWithDefaults(getDefaultColumnMeasurePolicyannotations context, CancellationException cause, int mask, Object marker) {
        CoroutineUtils.cancelWithDefaults(context, cause, mask, marker);
    }

    public static final void cancel(Job job, String message, Throwable cause) {
        CoroutineUtils.cancel(job, message, cause);
    }

    /**
     * The result comes back as a plain Object, exactly as CoroutineUtils returns it, so a caller
     * must not assume its type; the continuation is passed straight through.
     */
    public static final Object cancelAndAwait(Job job, columnMeasurePolicy<? super Value> continuation) {
        return CoroutineUtils.cancelAndAwait(job, continuation);
    }

    public static final Job jobOf(getDefaultColumnMeasurePolicyannotations context) {
        return CoroutineUtils.jobOf(context);
    }

    public static final void cancel(getDefaultColumnMeasurePolicyannotations context, CancellationException cause) {
        CoroutineUtils.cancel(context, cause);
    }

    public static final void cancelChildren(Job job, CancellationException cause) {
        CoroutineUtils.cancelChildren(job, cause);
    }

    /**
     * Returns the getPaddingValues that CoroutineUtils hands back; the handle argument is passed
     * on and not kept here.
     */
    public static final getPaddingValues disposeOnCompletion(Job job, getPaddingValues handle) {
        return CoroutineUtils.disposeOnCompletion(job, handle);
    }

    public static final getPaddingValues addCompletionHandler(Job job, boolean flag, createRowConstraints handler) {
        return CoroutineUtils.addCompletionHandler(job, flag, handler);
    }

    /**
     * The parent Job is forwarded as given, null included; any handling of a missing parent
     * happens in CoroutineUtils.
     */
    public static final setStart0680j_4 createJob(Job parent) {
        return CoroutineUtils.createJob(parent);
    }

    public static setStart0680j_4 createJobWithDefaults(Job parent, int mask, Object marker) {
        return CoroutineUtils.createJobWithDefaults(parent, mask, marker);
    }

    public static void cancelWithDefaults(Job job, String message, Throwable cause, int mask, Object marker) {
        CoroutineUtils.cancelWithDefaults(job, message, cause, mask, marker);
    }

    /**
     * Nothing is cached here, so each call asks CoroutineUtils again and two calls can give
     * different answers.
     */
    public static final boolean isActive(getDefaultColumnMeasurePolicyannotations context) {
        return CoroutineUtils.isActive(context);
    }

    public static final void cancelChildren(getDefaultColumnMeasurePolicyannotations context, CancellationException cause) {
        CoroutineUtils.cancelChildren(context, cause);
    }

    public static getPaddingValues addCompletionHandlerWithDefaults(Job job, boolean flag, createRowConstraints handler, int mask, Object marker) {
        return CoroutineUtils.addCompletionHandlerWithDefaults(job, flag, handler, mask, marker);
    }

    public static final void checkActive(getDefaultColumnMeasurePolicyannotations context) {
        CoroutineUtils.checkActive(context);
    }

    public static void cancelChildrenWithDefaults(getDefaultColumnMeasurePolicyannotations context, CancellationException cause, int mask, Object marker) {
        CoroutineUtils.cancelChildrenWithDefaults(context, cause, mask, marker);
    }

    public static final void checkActive(Job job) {
        CoroutineUtils.checkActive(job);
    }

    public static void cancelChildrenWithDefaults(Job job, CancellationException cause, int mask, Object marker) {
        CoroutineUtils.cancelChildrenWithDefaults(job, cause, mask, marker);
    }
}

/*
 * A CancellationException that records the job it concerns and an optional cause. getJob
 * substitutes NonCancellableJob.INSTANCE when no job was given. equals and hashCode both go
 * through getJob together with the message and cause, so two instances match when those three
 * agree.
 */
package o;

import common.Checks;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException implements CopyableException {
    /**
     * Transient, so Java serialization skips it, and a deserialized instance reports the fallback
     * job.
     */
    private final transient CoroutineJob job;

    @Override // o.CopyableException
    public Throwable createCopy() {
        return copy();
    }

    public JobCancellationException(String str, Throwable th, CoroutineJob job) {
        super(str);
        this.job = job;
        // Leaving a null cause unset keeps it uninitialized, so initCause may still be called once
        // later.
        if (th != null) {
            initCause(th);
        }
    }

    public final CoroutineJob getJob() {
        CoroutineJob job = this.job;
        return job != null ? job : NonCancellableJob.INSTANCE;
    }

    // Cancellation is used for control flow, so no stack trace is captured.
    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Throwable, java.lang.Object
    public String toString() {
        // Prints the fallback job when none was given, since it uses getJob.
        return super.toString() + "; job=" + getJob();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof JobCancellationException)) {
                return false;
            }
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            if (!Intrinsics.areEqual((Object) jobCancellationException.getMessage(), (Object) getMessage()) || !Intrinsics.areEqual(jobCancellationException.getJob(), getJob()) || !Intrinsics.areEqual(jobCancellationException.getCause(), getCause())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String message = getMessage();
        Checks.checkNotNull(message);
        int hashCode = message.hashCode();
        CoroutineJob job = getJob();
        // Combines message, job and cause with multiplier 31, the same fields that equals
        // compares.
        return (((hashCode * 31) + (job != null ? job.hashCode() : 0)) * 31) + (getCause() != null ? getCause().hashCode() : 0);
    }

    // No copy is made.
    public JobCancellationException copy() {
        return null;
    }
}

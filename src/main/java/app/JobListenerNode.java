/*
 * Base for listener nodes linked into a job's chain. Each node records its owning job through
 * setJob, which must run before getJob, dispose or toString. dispose removes the node from that
 * job.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public abstract class JobListenerNode extends LinkedNode implements CompletionState, Detachable {
    public JobCore job;

    public abstract boolean handlesCancelling();

    public abstract void handle(Throwable th);

    public final void setJob(JobCore jobCore) {
        this.job = jobCore;
    }

    public final JobCore getJob() {
        JobCore jobCore = this.job;
        if (jobCore != null) {
            return jobCore;
        }
        // An unset job throws UninitializedPropertyAccessException, so the null return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @Override
    public NodeChain getNodeChain() {
        return null;
    }

    @Override
    public boolean shouldWrap() {
        return true;
    }

    @Override
    public void dispose() {
        getJob().removeNode(this);
    }

    @Override
    public String toString() {
        // Calls getJob, so it also throws if no job has been set.
        return DebugNames.simpleClassName(this) + '@' + DebugNames.identityHashHex(this) + "[job@" + DebugNames.identityHashHex(getJob()) + ']';
    }
}

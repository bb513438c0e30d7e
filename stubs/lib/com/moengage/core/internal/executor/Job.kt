// Stand-in for a unit of background work of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.executor

/** A named piece of work; [isBackgroundTask] work may run off the caller's thread. */
class Job(val jobId: String, val isBackgroundTask: Boolean, val jobAction: () -> Unit) {
    /** The same work given as a [Runnable]. */
    constructor(jobId: String, isBackgroundTask: Boolean, runnable: Runnable) :
        this(jobId, isBackgroundTask, { runnable.run() })
}

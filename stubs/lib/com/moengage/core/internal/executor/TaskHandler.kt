// Stand-in for the per-instance task runner of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs jobs on one worker thread per SDK instance, in order. execute and submit both queue;
 * failures are caught so one job cannot stop the queue.
 */
class TaskHandler(name: String) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "MoEngage-$name").apply { isDaemon = true }
    }

    fun execute(job: Job): Boolean = submit(job)

    fun submit(job: Job): Boolean {
        executor.submit { runSafely(job.jobAction) }
        return true
    }

    fun executeRunnable(runnable: () -> Unit) {
        executor.execute { runSafely(runnable) }
    }

    fun submitRunnable(runnable: () -> Unit) {
        executor.submit { runSafely(runnable) }
    }

    private fun runSafely(action: () -> Unit) {
        try {
            action()
        } catch (t: Throwable) {
            com.moengage.core.internal.logger.Logger.print(com.moengage.core.internal.logger.Logger.ERROR, t) { "TaskHandler: job failed" }
        }
    }
}

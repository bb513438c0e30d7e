/*
 * Runs tasks on a fixed-size scheduled thread pool, either at once or after a rounded millisecond
 * delay. Any exception a task throws is logged, so the worker thread survives. The thread count
 * comes from maxThreads or the processor count, and threads are named after the scheduler with a
 * running index.
 */
package core

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToLong

class ThreadPoolTaskScheduler(
    name: String,
    maxThreads: Int?
) : TaskScheduler(name) {

    private val threadGroup: ThreadGroup
    private val threadCounter = AtomicInteger(0)
    private val executor : ScheduledExecutorService

    init {
        val threads = maxThreads ?: defaultThreads

        // Rejects zero or negative counts with IllegalArgumentException before any thread group or
        // pool is created.
        require(threads >= 1) { "Invalid number of max concurrent tasks: $threads" }

        threadGroup = ThreadGroup(name)

        val threadFactory = ThreadFactory { r -> createThread(name, r) }

        executor = ScheduledThreadPoolExecutor(
            threads,
            threadFactory
        ).apply {
            maximumPoolSize = threads
        }
    }

    override fun schedule(
        delayMs: Double,
        task: () -> Unit
    ) {
        if (delayMs > 0.0) {
            // Rounds to the nearest millisecond with halves going up, so 2.5 ms becomes 3 ms.
            val delay = delayMs.roundToLong()
            executor.schedule(
                Runnable { runTask(task) },
                delay,
                TimeUnit.MILLISECONDS
            )
        } else {
            // Zero, negative and NaN delays all take this path, because each fails the
            // greater-than-zero test.
            executor.execute { runTask(task) }
        }
    }

    private fun runTask(task: () -> Unit) {
        try {
            task()
        } catch (e: Exception) {
            AppLog.error(
                LoggerProvider.logger(),
                "Exception while dispatching task",
                e
            )
        }
    }

    private fun createThread(name: String, r: Runnable): Thread {
        // The counter starts at zero, so the first thread is named "name (thread-1)".
        val index = threadCounter.incrementAndGet()
        return Thread(threadGroup, r, "$name (thread-$index)")
    }

    companion object {
        private val defaultThreads = Runtime.getRuntime().availableProcessors()
    }
}

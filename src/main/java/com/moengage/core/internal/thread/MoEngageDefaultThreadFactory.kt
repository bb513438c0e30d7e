package com.moengage.core.internal.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * [ThreadFactory] that names each thread with the given tag and an increasing thread number.
 */
internal class MoEngageDefaultThreadFactory private constructor(private val tag: String) : ThreadFactory {

    /**
     * Starts at 1 and is shared by all threads of this factory, so getAndIncrement keeps numbers
     * unique under concurrent creation.
     */
    private val threadNumber = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, getThreadName(tag, threadNumber.getAndIncrement()))
        return thread
    }

    internal companion object {

        internal fun getDefaultThreadFactory(tag: String): MoEngageDefaultThreadFactory {
            return MoEngageDefaultThreadFactory(tag)
        }
    }
}

package com.moengage.core.internal.executor

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.thread.MoEngageDefaultThreadFactory
import com.moengage.core.internal.thread.getThreadPoolTag
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * Will get the executor service for instance based on input.
 */
inline fun <reified T : ExecutorService> getExecutorService(
    type: ExecutorServiceType,
    factory: ThreadFactory,
    threadCount: Int = Int.MAX_VALUE
): T {
    // The cached pool ignores threadCount, and with the default Int.MAX_VALUE the other two pools
    // set no practical limit.
    val service = when (type) {
        ExecutorServiceType.UNRESTRICTED_POOL_SIZE -> Executors.newCachedThreadPool(factory)
        ExecutorServiceType.RESTRICTED_POOL_SIZE -> Executors.newFixedThreadPool(
            threadCount,
            factory
        )
        ExecutorServiceType.SCHEDULED_POOL -> Executors.newScheduledThreadPool(
            threadCount,
            factory
        )
    }
    // T is reified, so a mismatch throws ClassCastException here, e.g. asking for a
    // ScheduledExecutorService with UNRESTRICTED_POOL_SIZE.
    return service as T
}

/**
 * Returns thread factory for the thread based on the provided tag.
 */
fun getThreadFactoryForInstance(tag: String?, sdkInstance: SdkInstance): ThreadFactory {
    return getThreadFactory(tag, sdkInstance.instanceKey)
}

/**
 * Returns thread factory for the thread based on the provided tag and instanceId
 */
fun getThreadFactory(tag: String?, instanceKey: String? = null): ThreadFactory {
    // The pool tag combines the tag and instanceKey; instanceKey stays null for pools not bound to
    // an instance.
    return MoEngageDefaultThreadFactory.getDefaultThreadFactory(
        getThreadPoolTag(tag, instanceKey)
    )
}

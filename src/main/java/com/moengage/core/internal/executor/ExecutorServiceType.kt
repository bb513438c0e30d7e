package com.moengage.core.internal.executor

/**
 * Selects the Executors factory used by getExecutorService; threadCount only affects the
 * restricted and scheduled pools.
 */
enum class ExecutorServiceType {

    /**
     * Use cached thread pool when size cannot be restricted.
     */
    UNRESTRICTED_POOL_SIZE,

    /**
     * Use fixed thread pool when size needs to be restricted.
     */
    RESTRICTED_POOL_SIZE,

    /**
     * Use scheduled thread pool when scheduled behaviour is required.
     */
    SCHEDULED_POOL
}

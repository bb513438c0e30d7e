package o

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Context with a [CoroutineExceptionHandler] that ignores uncaught exceptions.
 *
 * @param configuration
 */
fun exceptionHandlerContext(
    configuration: Job? = null
): CoroutineContext = SupervisorJob(configuration)
    .plus(CoroutineExceptionHandler { _, _ -> })

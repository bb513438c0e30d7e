package o

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * Context with a [CoroutineExceptionHandler] that ignores uncaught exceptions.
 *
 * @param configuration
 */
fun exceptionHandlerContext(
    configuration: setFlowLayoutData? = null
): CoroutineContext = SiblingsAlignedNodeWithAlignmentLineNode.e1(configuration)
    .plus(CoroutineExceptionHandler { _, _ -> })

package o

import kotlin.coroutines.CoroutineContext

/**
 * Implementers expose one CoroutineContext through this single read-only property.
 */
interface ContextHolder {
    val coroutineContext: CoroutineContext
}

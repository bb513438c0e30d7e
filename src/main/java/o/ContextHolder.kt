package o

/**
 * Implementers expose one ExecutionContext through this single read-only property.
 */
interface ContextHolder {
    val coroutineContext: ExecutionContext
}

package o

/**
 * Inherits two supertypes that share the element type E.
 */
interface AppProducerScope<E> : AppCoroutineScope, AppSendChannel<E> {
    fun onConnected(): AppSendChannel<E>
}

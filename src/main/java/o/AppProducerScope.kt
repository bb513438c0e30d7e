package o

/**
 * Inherits two supertypes that share the element type E.
 */
interface AppProducerScope<E> : AppCoroutineScope, SizeKtheightInVpY3zN4inlineddebugInspectorInfo1<E> {
    fun onConnected(): SizeKtheightInVpY3zN4inlineddebugInspectorInfo1<E>
}

package o

/**
 * Inherits two supertypes that share the element type E.
 */
interface wrapContentSize<E> : paddingVpY3zN4default, SizeKtheightInVpY3zN4inlineddebugInspectorInfo1<E> {
    fun onConnected(): SizeKtheightInVpY3zN4inlineddebugInspectorInfo1<E>
}

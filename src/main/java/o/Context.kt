/*
 * Keeps a set of elements indexed by key that can be looked up, folded over, merged and reduced by
 * key. A single Element is itself a context holding only itself, and plus merges two contexts so
 * that an element on the right replaces one with the same key on the left.
 */
package o

interface Context {
    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: BinaryFunction<R, Element, R>): R

    /**
     * Each right-hand element is folded in. Any entry with the same key is removed first, and an
     * interceptor already present is pulled out and rejoined as the right-hand part so it stays
     * outermost. Adding EmptyContext.EMPTY returns this unchanged.
     */
    operator fun plus(context: Context): Context = if (context === EmptyContext.EMPTY) this else
        context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext.EMPTY) element else {
                val interceptor = removed[ContextInterceptor.KEY]
                if (interceptor == null) JoinedContext(removed, element) else {
                    val left = removed.minusKey(ContextInterceptor.KEY)
                    if (left === EmptyContext.EMPTY) JoinedContext(element, interceptor) else
                        JoinedContext(JoinedContext(left, element), interceptor)
                }
            }
        }

    fun minusKey(key: Key<*>): Context

    interface Key<E : Element>

    interface Element : Context {
        val key: Key<*>

        override operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: BinaryFunction<R, Element, R>): R =
            operation(initial, this)

        override fun minusKey(key: Key<*>): Context =
            if (this.key == key) EmptyContext.EMPTY else this
    }
}

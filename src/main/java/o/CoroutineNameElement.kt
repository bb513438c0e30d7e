/*
 * Coroutine context element that carries a name string and is looked up by its companion Key; as a
 * data class, it compares by name.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public data class CoroutineNameElement public constructor(val name: String) : AbstractCoroutineContextElement(Key) {
    /**
     * Key for [CoroutineNameElement] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineNameElement>

    override fun toString(): String = "CoroutineName($name)"
}

/*
 * Carries a whole CoroutineContext as one element, which a context looks up through the companion
 * Key.
 */
package app

import kotlin.coroutines.CoroutineContext

class WrappedContextElement(val context: CoroutineContext) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<WrappedContextElement>

    override val key: CoroutineContext.Key<*>
        get() = Key
}

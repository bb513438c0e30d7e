/*
 * Adapts a suspend lambda into a FlowCollector by passing every emitted value to it.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ImplCollector<T>(private val impl: suspend (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        impl(value)
    }
}

package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Also a FlowCollector, so an instance can be handed straight to Flow.collect.
 */
interface MutableEventStream<T> : getValuefoundation_layout_release<T>, FlowCollector<T> {
    fun clear()

    fun contains(value: T): Boolean

    override suspend fun emit(value: T)

    fun getSize(): imeNestedScroll<Int>
}

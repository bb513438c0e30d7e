/*
 * Shared flow that also accepts values, adding clearing, a membership check and a size exposed as
 * a StateFlow.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MutableEventStream<T> : SharedFlow<T>, FlowCollector<T> {
    fun clear()

    fun contains(value: T): Boolean

    override suspend fun emit(value: T)

    fun getSize(): StateFlow<Int>
}

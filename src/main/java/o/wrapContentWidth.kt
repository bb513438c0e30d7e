package o

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalCoroutinesApi::class)
abstract class wrapContentWidth<T> : AbstractFlow<T>() {

    /**
     * Final, so every subclass gets the same context-checking wrapper (from AbstractFlow) around
     * its own collection logic.
     */
    final override suspend fun collectSafely(collector: FlowCollector<T>) {
        INotificationSideChannel(collector)
    }

    abstract suspend fun INotificationSideChannel(safeCollector: FlowCollector<T>)
}

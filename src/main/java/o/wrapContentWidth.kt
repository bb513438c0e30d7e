package o

import kotlin.coroutines.coroutineContext

abstract class wrapContentWidth<T> : SizeKtrequiredSize3ABfNKsinlineddebugInspectorInfo1<T> {

    /**
     * Final, so every subclass gets the same wrap-and-release around its own collection logic.
     */
    final override suspend fun collect(safeCollector: SizeKtsize3ABfNKsinlineddebugInspectorInfo1<T>) {
        val collector = getSystemBars(safeCollector, coroutineContext)
        try {
            INotificationSideChannel(collector)
        } finally {
            collector.releaseIntercepted()
        }
    }

    abstract suspend fun INotificationSideChannel(safeCollector: SizeKtsize3ABfNKsinlineddebugInspectorInfo1<T>)
}

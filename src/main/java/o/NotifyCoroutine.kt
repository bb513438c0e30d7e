/*
 * A two-state step machine. On its first run it looks up the item and passes a
 * NotifyCoroutineLambda, carrying listener and that item, to setX0680j_4.e1 together with
 * Dispatchers.Main and itself. If the call returns the suspended marker, that marker is returned,
 * and the later resume with label 1 just returns Unit. Each start goes through invoke, complete
 * and create, which build a fresh instance bound to the given completion.
 */
package o

import kotlinx.coroutines.Dispatchers

/**
 * Turns itemId into an item through BrowserActionsFallbackMenuView, then hands it to
 * NotifyCoroutineLambda on Dispatchers.Main.
 */
@Suppress("UNCHECKED_CAST")
internal final class NotifyCoroutine(private val itemId: String, private val listener: MenuProductClickListener,
        completion: columnMeasurePolicy<in NotifyCoroutine>?) : ContextualFlowColumnOverflow(2, completion as columnMeasurePolicy<Any?>?), ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<in Unit>, Any?> {
    /**
     * This is set to 1 before the hand-off, so a resume neither repeats the lookup nor builds a
     * second NotifyCoroutineLambda.
     */
    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = createConstraintsxF2OJ5Q.asBinder()
        val state = label
        if (state != 0) {
            // Any label other than 0 or 1 throws.
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            placeRightOrBottomfoundation_layout_release.onTransact(result)
        } else {
            placeRightOrBottomfoundation_layout_release.onTransact(result)
            val cartItem = BrowserActionsFallbackMenuView.INotificationSideChannel(itemId)
            val dispatcher = Dispatchers.Main
            val block = NotifyCoroutineLambda(this.listener, cartItem, null)
            label = 1
            if (setX0680j_4.e1(dispatcher, block, this) === suspended) {
                return suspended
            }
        }

        return Unit
    }

    fun complete(scope: AppCoroutineScope, completion: columnMeasurePolicy<in Unit>): Any? {
        return (create(scope, completion) as NotifyCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: columnMeasurePolicy<*>): columnMeasurePolicy<Unit> {
        return NotifyCoroutine(itemId, listener, completion as columnMeasurePolicy<in NotifyCoroutine>) as columnMeasurePolicy<Unit>
    }

    override fun invoke(p1: AppCoroutineScope, p2: columnMeasurePolicy<in Unit>): Any? {
        return complete(p1, p2)
    }
}

/*
 * A single-step coroutine body that calls listener.onItemClick(item) once and returns Unit, with
 * no suspension point. complete uses create to make a fresh copy bound to the given completion and
 * runs it at once with invokeSuspend(Unit).
 */
package o

@Suppress("UNCHECKED_CAST")
internal final class NotifyCoroutineLambda(private val listener: MenuProductClickListener, private val item: getTargetOriginFromBundle,
        completion: columnMeasurePolicy<in NotifyCoroutineLambda>?) : ContextualFlowColumnOverflow(2, completion as columnMeasurePolicy<Any?>?), ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<in Unit>, Any?> {
    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        createConstraintsxF2OJ5Q.asBinder()

        // Nothing in this class changes label, so only 0 is valid. A nonzero label throws instead
        // of clicking again.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        placeRightOrBottomfoundation_layout_release.onTransact(result)
        // This runs within the call that started the body, and NotifyCoroutine starts it with
        // Dispatchers.Main.
        this.listener.onItemClick(this.item)
        return Unit
    }

    fun complete(scope: AppCoroutineScope,
                 completion: columnMeasurePolicy<in Unit>): Any? {
        return (create(scope, completion) as NotifyCoroutineLambda).invokeSuspend(Unit)
    }

    override fun create(value: Any?,
                        completion: columnMeasurePolicy<*>): columnMeasurePolicy<Unit> {
        return NotifyCoroutineLambda(listener, item, completion as columnMeasurePolicy<in NotifyCoroutineLambda>) as columnMeasurePolicy<Unit>
    }

    override fun invoke(p1: AppCoroutineScope, p2: columnMeasurePolicy<in Unit>): Any? {
        return complete(p1, p2)
    }
}

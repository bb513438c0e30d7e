/*
 * A single-step coroutine body that assigns decor as the value of position.getOrderLiveData() and
 * returns Unit. ApplyItemRulesCoroutine builds it after its item loop and hands it over with
 * Dispatchers.Main. complete uses create to make a fresh copy and runs invokeSuspend(Unit) at
 * once.
 */
package o

@Suppress("UNCHECKED_CAST")
internal final class SetValueCoroutine(private val position: setActivitySideSheetRoundedCornersPosition, private val decor: setHasDecor,
                                       completion: columnMeasurePolicy<in SetValueCoroutine>?) : ContextualFlowColumnOverflow(2, completion as columnMeasurePolicy<Any?>?), ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<in Unit>, Any?> {
    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        createConstraintsxF2OJ5Q.asBinder()

        // Nothing here changes label, so only 0 is valid.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        placeRightOrBottomfoundation_layout_release.onTransact(result)
        // This overwrites whatever value the live data held before.
        this.position.getOrderLiveData().value = this.decor
        return Unit
    }

    fun complete(scope: AppCoroutineScope, completion: columnMeasurePolicy<in Unit>): Any? {
        return (create(scope, completion) as SetValueCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: columnMeasurePolicy<*>): columnMeasurePolicy<Unit> {
        return SetValueCoroutine(position, decor, completion as columnMeasurePolicy<in SetValueCoroutine>) as columnMeasurePolicy<Unit>
    }

    override fun invoke(p1: AppCoroutineScope, p2: columnMeasurePolicy<in Unit>): Any? {
        return complete(p1, p2)
    }
}

package o

/**
 * Assigns decor as the value of the position's order live data; ApplyItemRulesCoroutine launches
 * it after every item is processed.
 */
@Suppress("UNCHECKED_CAST")
internal final class SetValueCoroutine(private val position: setActivitySideSheetRoundedCornersPosition, private val decor: setHasDecor,
                                       completion: columnMeasurePolicy<in SetValueCoroutine>?) : ContextualFlowColumnOverflow(2, completion as columnMeasurePolicy<Any?>?), ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<in ArrangementAbsoluteSpaceEvenly1>, Any?> {
    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        createConstraintsxF2OJ5Q.asBinder()

        // There is no suspension point, so only label 0 is valid; any other value means a resume
        // after completion.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        placeRightOrBottomfoundation_layout_release.onTransact(result)
        this.position.getOrderLiveData().value = this.decor
        return ArrangementAbsoluteSpaceEvenly1.INSTANCE
    }

    fun complete(scope: AppCoroutineScope, completion: columnMeasurePolicy<in ArrangementAbsoluteSpaceEvenly1>): Any? {
        return (create(scope, completion) as SetValueCoroutine).invokeSuspend(ArrangementAbsoluteSpaceEvenly1.INSTANCE)
    }

    override fun create(value: Any?, completion: columnMeasurePolicy<*>): columnMeasurePolicy<ArrangementAbsoluteSpaceEvenly1> {
        // Each invocation gets a new instance carrying the same position and decor.
        return SetValueCoroutine(position, decor, completion as columnMeasurePolicy<in SetValueCoroutine>) as columnMeasurePolicy<ArrangementAbsoluteSpaceEvenly1>
    }

    override fun invoke(p1: AppCoroutineScope, p2: columnMeasurePolicy<in ArrangementAbsoluteSpaceEvenly1>): Any? {
        return complete(p1, p2)
    }
}

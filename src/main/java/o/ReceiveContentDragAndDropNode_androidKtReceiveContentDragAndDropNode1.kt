/*
 * Runs a coroutine body as a two-step state machine kept in label: invoke builds a fresh instance
 * and starts it with Unit, while create only builds one. Setting label to 1 before the one
 * suspending call sends a later resume to the second branch, which returns Unit.
 */
package o

class ReceiveContentDragAndDropNode_androidKtReceiveContentDragAndDropNode1(completion: columnMeasurePolicy<Any?>?) :
    ContextualFlowColumnOverflow(2, completion),
    ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<Any?>, Any?> {

    // Step of the state machine: 0 before the suspending call, 1 after it.
    @JvmField
    var label: Int = 0

    override fun invoke(scope: AppCoroutineScope, completion: columnMeasurePolicy<Any?>): Any? {
        return ReceiveContentDragAndDropNode_androidKtReceiveContentDragAndDropNode1(completion)
            .invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: columnMeasurePolicy<Any?>): columnMeasurePolicy<Any?> {
        return ReceiveContentDragAndDropNode_androidKtReceiveContentDragAndDropNode1(completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = createConstraintsxF2OJ5Q.asBinder()
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            placeRightOrBottomfoundation_layout_release.onTransact(result)
        } else {
            placeRightOrBottomfoundation_layout_release.onTransact(result)
            label = 1
            // Identity with the marker taken at the top means the call suspended, so the marker is
            // returned and the body waits to be resumed with label 1.
            if (BotDefenceSdk.asBinder(InternalFoundationApi.CAPACITY_IS_FULL, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

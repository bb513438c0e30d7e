/*
 * Suspend lambda of two arguments that passes itself as continuation to onTransact.asInterface and
 * finishes with Unit. invokeSuspend is a two-state machine keyed by stateIndex: 0 starts the call,
 * 1 resumes after a suspension, and any other value throws.
 */
package o

class ContextMenu(@JvmField val onTransact: BotDefenceInstance, completion: columnMeasurePolicy<Any?>) :
    ContextualFlowColumnOverflow(2, completion),
    ContextualFlowRowOverflowScopeImpl {
    @JvmField
    var stateIndex: Int = 0

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Each invoke works on a fresh instance, so its stateIndex starts at 0 and the state of
        // the receiver stays untouched.
        val lambda = ContextMenu(onTransact, o2 as columnMeasurePolicy<Any?>)
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.asBinder()
        val state: Int = this.stateIndex
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.onTransact(result)
        } else {
            ResultChecks.onTransact(result)
            val contextMenuState: BotDefenceInstance = onTransact
            this.stateIndex = 1
            if (contextMenuState.asInterface(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(o1: Any?, completion: columnMeasurePolicy<Any?>): columnMeasurePolicy<Any?> {
        return ContextMenu(onTransact, completion)
    }
}

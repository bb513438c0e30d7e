/*
 * Suspend lambda of two arguments that sends TOKEN_SCHEDULED_UPDATE through the
 * BotDefenceInstance's onTransact and passes itself as continuation. The state field asInterface
 * is 0 on a fresh start and 1 after that call has suspended; any other value throws. Exceptions
 * from the send or from the resumed result are swallowed, so a failed send still ends with Unit.
 */
package o

class ScheduledTokenUpdateTask(@JvmField val asBinder: BotDefenceInstance, completion: columnMeasurePolicy<Any?>) :
    ContextualFlowColumnOverflow(2, completion),
    ContextualFlowRowOverflowScopeImpl {
    @JvmField
    var asInterface: Int = 0

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val lambda = ScheduledTokenUpdateTask(asBinder, o2 as columnMeasurePolicy<Any?>)
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.asBinder()
        val state: Int = asInterface
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                ResultChecks.onTransact(result)
            } catch (e: Exception) {
                // Failures are ignored.
            }
        } else {
            ResultChecks.onTransact(result)
            try {
                val target: BotDefenceInstance = this.asBinder
                val api = InternalFoundationApi.TOKEN_SCHEDULED_UPDATE
                // The state is set before the call, so a resume after suspension reaches the state
                // 1 branch instead of sending the update again.
                this.asInterface = 1
                if (target.onTransact(api, this) === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                // Failures are ignored.
            }
        }
        return Unit
    }

    override fun create(o1: Any?, completion: columnMeasurePolicy<Any?>): columnMeasurePolicy<Any?> {
        return ScheduledTokenUpdateTask(asBinder, completion)
    }
}

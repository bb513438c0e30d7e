/*
 * Suspend lambda of two arguments that chooses one action from the onEntered value held by the
 * BotDefenceInstance. When that value's asInterface is 0, it calls asBinder. Otherwise, when
 * notify is set and the stored time is old enough, it sends APP_RETURNS_FROM_BACKGROUND through
 * onTransact. The state field asBinder records which call suspended, 1 or 2, and is 0 on a fresh
 * start. If neither condition holds, nothing is sent and the lambda returns Unit.
 */
package o

import java.util.Date

class ContextMenuArea_androidKt(@JvmField val asInterface: BotDefenceInstance, completion: columnMeasurePolicy<Any?>) :
        ContextualFlowColumnOverflow(2, completion),
        ContextualFlowRowOverflowScopeImpl {
    @JvmField
    var asBinder: Int = 0

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val lambda = ContextMenuArea_androidKt(asInterface, o2 as columnMeasurePolicy<Any?>)
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.asBinder()
        val state: Int = asBinder
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    ResultChecks.onTransact(result)
                } catch (e: Exception) {
                    // Failures are ignored.
                }
            } else {
                // When resuming from the asBinder call, any exception from the result check
                // escapes here, unlike in the state 2 branch.
                ResultChecks.onTransact(result)
            }
        } else {
            ResultChecks.onTransact(result)
            val contextMenuState: BotDefenceInstance = asInterface
            val entered: onEntered = contextMenuState.INotificationSideChannel
            if (entered.asInterface == 0) {
                this.asBinder = 1
                if (contextMenuState.asBinder(this) === suspended) {
                    return suspended
                }
            } else if (entered.notify != null) {
                try {
                    // Only when the stored time is more than one minute old.
                    if (entered.INotificationSideChannelStub + 60000L < Date().time) {
                        // With a stored time of 1,000,000 ms, the send happens once the clock
                        // reads 1,060,001 ms or later. At exactly 1,060,000 it is skipped and the
                        // lambda returns Unit.
                        val target: BotDefenceInstance = this.asInterface
                        val api = InternalFoundationApi.APP_RETURNS_FROM_BACKGROUND
                        this.asBinder = 2
                        if (target.onTransact(api, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // Failures are ignored.
                }
            }
        }
        return Unit
    }

    override fun create(o1: Any?, completion: columnMeasurePolicy<Any?>): columnMeasurePolicy<Any?> {
        return ContextMenuArea_androidKt(asInterface, completion)
    }
}

/*
 * Suspend lambda of two arguments that builds an IndicationNodeFactory from
 * contextMenuState.INotificationSideChannel, the three strings and SEND_APP_CONFIG_ACTIVITY. It
 * wraps the factory in a FactoryRequest and passes that to
 * INotificationSideChannelDefault.asInterface. The state field asInterface is 0 before the call
 * and 1 while the call is suspended; any other value throws. Exceptions from building, sending or
 * resuming are swallowed, so a failed send still ends with Unit.
 */
package o

class ContextMenuArea(
    @JvmField val contextMenuState: BotDefenceInstance,
    @JvmField val onTransact: String,
    @JvmField val INotificationSideChannel: String,
    @JvmField val asBinder: String,
    @JvmField val INotificationSideChannelDefault: rememberUpdatedInstance,
    completion: columnMeasurePolicy<Any?>
) :
    ContextualFlowColumnOverflow(2, completion),
    ContextualFlowRowOverflowScopeImpl {
    @JvmField
    var asInterface: Int = 0

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // create copies every field into a new instance with the given completion, so each
        // invocation starts from state 0.
        return (create(o1, o2 as columnMeasurePolicy<Any?>) as ContextMenuArea)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.asBinder()
        val state: Int = this.asInterface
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
                val factory = IndicationNodeFactory(
                    contextMenuState.INotificationSideChannel, onTransact,
                    INotificationSideChannel, asBinder, InternalFoundationApi.SEND_APP_CONFIG_ACTIVITY
                )
                val instance: rememberUpdatedInstance = INotificationSideChannelDefault
                val request = FactoryRequest(factory, null, 6)
                // The state is stored before the call, so a later resume lands in the state 1
                // branch instead of building and sending again.
                this.asInterface = 1
                if (instance.asInterface(request, this) === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                // Failures are ignored.
            }
        }
        return Unit
    }

    override fun create(o1: Any?, completion: columnMeasurePolicy<Any?>): columnMeasurePolicy<Any?> {
        return ContextMenuArea(
            contextMenuState, onTransact, INotificationSideChannel, asBinder,
            INotificationSideChannelDefault, completion
        )
    }
}

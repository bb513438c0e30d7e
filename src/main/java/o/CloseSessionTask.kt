/*
 * Runs as a coroutine body that closes the coordinator's active session, and does nothing when no
 * session is open. invoke builds a fresh task bound to the given completion and runs it straight
 * away; create does the same without running it.
 */
package o

class CloseSessionTask(
    @JvmField val target: ChallengeCoordinator,
    policy: columnMeasurePolicy<Any?>
    ) : ContextualFlowColumnOverflow(2, policy), ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<Unit>, Any?> {
    override fun invoke(scope: AppCoroutineScope, completion: columnMeasurePolicy<Unit>): Any? {
        return CloseSessionTask(target,
             completion as columnMeasurePolicy<Any?>).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (target.state.activeSession != null) {
            target.closeSession(this)
        }

        return Unit
    }

    override fun create(value: Any?, policy: columnMeasurePolicy<*>): columnMeasurePolicy<Unit> {
        val create =
           CloseSessionTask(target,
             policy as columnMeasurePolicy<Any?>)
             return create as columnMeasurePolicy<Unit>
    }
}

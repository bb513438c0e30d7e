/*
 * Moves every pending request out of the coordinator under its mutex, clears the cancel flag, and
 * then completes each moved request with the task's flag. The label field splits invokeSuspend
 * into steps: the first call takes the lock, and a call made on resume skips straight to the
 * locked section.
 */
package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CompletePendingRequestsTask(
    @JvmField val coordinator: ChallengeCoordinator,
    @JvmField val flag: Boolean,
    policy: columnMeasurePolicy<Any?>
    ) : ContextualFlowColumnOverflow(2, policy), ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<Unit>, Any?> {
    override fun invoke(scope: AppCoroutineScope, completion: columnMeasurePolicy<Unit>): Any? {
        return CompletePendingRequestsTask(coordinator, flag, completion as columnMeasurePolicy<Any?>)
            .invokeSuspend(Unit)
    }

    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val renderRequests = mutableListOf<PendingRequest>()
        val mutex = coordinator.mutex
        // Take the pending requests under the lock, complete them after releasing it
        if (label == 0) {
            label = 1
            if (mutex.lock(null, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        try {
            // Reset under the lock together with the list swap, before any request is completed.
            coordinator.state.cancelRequested = false
            for (item in coordinator.pendingRequests) {

                var request: PendingRequest = item as PendingRequest

                renderRequests.add(request)
            }

            coordinator.pendingRequests.clear()
        } finally {
            mutex.unlock(null)
        }

        for (renderRequest in renderRequests) {
            // Each request receives the same flag; with no pending requests nothing is completed
            // and Unit is still returned.
            renderRequest.complete(flag, this)
        }

        return Unit
    }

    override fun create(value: Any?, policy: columnMeasurePolicy<*>): columnMeasurePolicy<Unit> {
        val create = CompletePendingRequestsTask(coordinator, flag, policy as columnMeasurePolicy<Any?>)
        return create as columnMeasurePolicy<Unit>
    }
}

/*
 * Under the mutex shared through QueueStore, appends every item queued for key to targetList and
 * leaves an empty queue in its place. lockRequested marks that the lock was already requested, so
 * a call made on resume enters the locked section without locking again. The finally block unlocks
 * whether the move succeeds or throws.
 */
package o

import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DrainQueueTask(
    @JvmField val key: String,
    @JvmField val targetList: ArrayList<Any?>,
    policy: columnMeasurePolicy<Any?>
    ) : ContextualFlowColumnOverflow(2, policy), ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<Unit>, Any?> {
    override fun invoke(scope: AppCoroutineScope, completion: columnMeasurePolicy<Unit>): Any? {
        return DrainQueueTask(key,
            targetList, completion as columnMeasurePolicy<Any?>).invokeSuspend(Unit)
    }

    private var lockRequested = false

    override fun invokeSuspend(result: Any?): Any? {
        val mutex = QueueStore.mutex
        if (!lockRequested) {
            lockRequested = true
            if (mutex.lock(null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        try {
            val registry = QueueStore.registry
            @Suppress("UNCHECKED_CAST") val list = registry.queues[key] as ArrayList<Any?>?
            var returnValue: Unit? = null

            // Move the queued items for this key out and leave an empty queue behind
            if (list != null) {
                targetList.addAll(list)

                registry.queues[key] = ArrayList()
                returnValue = Unit
            }

            // null means no queue existed for key; Unit means the queue was drained, even if it
            // held nothing, and because an empty list is stored the key stays present for later
            // drains.
            return returnValue
        } finally {
            mutex.unlock(null)
        }
    }

    override fun create(value: Any?, policy: columnMeasurePolicy<*>): columnMeasurePolicy<Unit> {
        val create =
           DrainQueueTask(key, targetList, policy as columnMeasurePolicy<Any?>)
            return create as columnMeasurePolicy<Unit>
    }
}

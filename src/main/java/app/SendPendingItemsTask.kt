/*
 * Drains a BatchSender's pending items under its mutex and sends them as one batch for the stored
 * user id, as a suspend function taking a coroutine scope.
 */
package app

import o.BatchRequest

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class SendPendingItemsTask(private val sender: BatchSender) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = sender.preferenceStore
        val saver = PreferenceKey.USER_ID
        val e = sender.config.id
        // Returns early when no user id is stored or it is empty, so the pending items stay
        // queued.
        val userId = type.getString(saver, e) ?: return
        if (userId.length <= 0) {
            return
        }
        val arrayList = ArrayList<String>()
        val mutex = sender.mutex
        mutex.lock(null)
        try {
            sender.pendingItems.forEach { arrayList.add(it) }
            sender.pendingItems.clear()
        } finally {
            mutex.unlock(null)
        }
        if (!arrayList.isEmpty()) {
            BatchSender.sendBatch(sender, BatchRequest(userId, null, arrayList))
        }
    }
}

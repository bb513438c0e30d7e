package core

import kotlinx.coroutines.CoroutineScope

/**
 * Moves the items stored under [companyId] into [payload] and resets that entry.
 */
internal fun takePendingItems(
    companyId: String,
    payload: ArrayList<String>
): suspend CoroutineScope.() -> Unit? = {
    val mutex = PendingItemsStore.mutex
    mutex.lock(null)
    try {
        // Absent keys are skipped. Present entries are copied into payload, then replaced with an
        // empty list, so items are taken once.
        PendingItemsStore.pendingByKey[companyId]?.let {
            payload.addAll(it)
            PendingItemsStore.pendingByKey[companyId] = arrayListOf()
        }
    } catch (e: Exception) {
        // Failures are ignored
    } finally {
        mutex.unlock(null)
    }
}

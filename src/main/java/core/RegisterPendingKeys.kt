package core

import kotlinx.coroutines.CoroutineScope

/**
 * Makes sure every key in [companyIds] has an entry in the pending store.
 */
fun registerPendingKeys(companyIds: ArrayList<String>): suspend CoroutineScope.() -> Unit = {
    val mutex = PendingItemsStore.mutex
    mutex.lock(null)
    try {
        companyIds.forEach { id ->
            if (!PendingItemsStore.pendingByKey.keys.contains(id)) {
                // Existing entries are left untouched, so items already pending for a known key
                // survive re-registration.
                PendingItemsStore.pendingByKey[id] = arrayListOf()
            }
        }
    } finally {
        mutex.unlock(null)
    }
}

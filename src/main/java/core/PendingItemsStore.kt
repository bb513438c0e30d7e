package core

import kotlinx.coroutines.sync.Mutex

/**
 * Items waiting to be sent, grouped by key (company id); every access holds [mutex].
 */
internal object PendingItemsStore {
    val mutex = Mutex()

    val pendingByKey: HashMap<String, ArrayList<String>> = HashMap()
}

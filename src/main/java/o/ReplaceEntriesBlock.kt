package o

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

// Replaces the store's entries with the given map while holding the store's mutex.
class ReplaceEntriesBlock(
    private val store: EntryStore,
    private val entries: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.mutex.withLock {
            // Stores the given map itself, not a copy.
            store.state.entries = entries
        }
    }
}

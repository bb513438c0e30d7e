package app

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Stores the given map on the session's token while holding the session's mutex.
 */
class TokenMapUpdateTask(val decoder: Session, val scanner: HashMap<Any, Any>) {

    suspend fun invoke(scope: CoroutineScope) {
        val mutex = this.decoder.mutex
        val map = this.scanner
        // Assigned under the session mutex so code holding that lock sees either the old or the
        // new map.
        mutex.withLock {
            this.decoder.token.tokenMap = map
        }
    }
}

/*
 * Reads, once, the set stored in the client's DataStore under a key built from the saver's prefix
 * and url, and returns null if anything other than cancellation fails.
 */
package o

import app.PreferenceStorage

import android.app.Application
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the set preference stored under the prefixed [url] key; returns null on any failure.
 */
class ScrollingLayoutNode(
    val client: PreferenceStorage,
    val saver: ScrollStateCompanionSaver2,
    val url: String
) : suspend (CoroutineScope) -> Set<*>? {



    override suspend fun invoke(scope: CoroutineScope): Set<*>?  {
        try {
            val application: Application = client.application
            val prefKey = PreferenceStorage.buildKey(client, saver.keyPrefix(), url)
            val data = client.dataStore(application).data
            // A null or non-Set first value fails the cast and is turned into null by the general
            // catch below.
            return PreferenceSetFlow(data, prefKey).first() as Set<*>
        } catch (ex: CancellationException) {
            // Caught before the general Exception clause so that cancelling the caller's coroutine
            // still stops it instead of yielding null.
            throw ex
        } catch (ex: Exception) {

        }
        return null
    }
}

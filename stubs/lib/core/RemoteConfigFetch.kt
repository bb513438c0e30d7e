// Stand-in for the location SDK's remote config fetch (outside code, not in the tree), written
// from its caller (point.background.RemoteConfigWorker): fetches the SDK's remote config from the
// config URL for a transaction id and saves it. Plain: there is no config server here, so a fetch
// ends in an error and the stored config stays.
package core

import android.content.Context
import au.com.melmeren.model.RemoteConfig
import common.JsonProvider
import java.util.UUID

/** How a remote config fetch ended. */
sealed class FetchResult {
    data class Success(val config: RemoteConfig) : FetchResult()

    data class Error(val reason: String) : FetchResult()
}

/** Fetches the remote config from [endpoint]; there is no config server here. */
fun fetchRemoteConfig(endpoint: String, txnId: UUID): FetchResult =
    FetchResult.Error("no config server")

/** Keeps [config] as the SDK's remote config. */
fun saveRemoteConfig(config: RemoteConfig, context: Context) {
    context.applicationContext.getSharedPreferences("au.com.melmeren.point.remoteconfig", Context.MODE_PRIVATE)
        .edit()
        .putString("remoteConfig", JsonProvider.get().adapterFor(RemoteConfig::class.java).toJson(config))
        .apply()
}

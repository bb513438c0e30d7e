// Stand-in for the location SDK's server client and its global config refresh (outside code, not
// in the tree), written from its callers (point.background.GlobalConfigRefreshWorker,
// NotificationRetryWorker and RemoteConfigWorker): the SDK's stored server settings (config URL,
// project token, notification token, the endpoints of the global config), the dispatcher its
// network work runs on, the refresh of the endpoints and the resend of pending notifications.
// Plain: there is no global config or notification server here, so a refresh keeps the stored
// endpoints and pending notifications stay pending.
package core

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ListenableWorker
import au.com.melmeren.point.api.GlobalConfigResponse
import common.JsonProvider
import common.LogStore
import dao.AppStateDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers of the SDK's configuration work. */
object ConfigDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}

/** The server settings the SDK keeps for one app. */
class ServerClient private constructor(private val prefs: SharedPreferences) {

    /** The URL of the SDK's remote config, or null before the SDK was set up. */
    fun getUrl(): String? = prefs.getString(KEY_URL, null)

    /** The project token (a UUID), or null before the SDK was set up. */
    fun getToken(): String? = prefs.getString(KEY_TOKEN, null)

    /** The token the notification server handed out, or null before one was. */
    fun getNotificationToken(): String? = prefs.getString(KEY_NOTIFICATION_TOKEN, null)

    /** The stored endpoints of the global config, or null before any were stored. */
    fun getEndpointConfig(): GlobalConfigResponse? =
        prefs.getString(KEY_ENDPOINTS, null)?.let { adapter().fromJson(it) }

    /** Stores the endpoints of the global config. */
    fun saveEndpointConfig(config: GlobalConfigResponse) {
        prefs.edit().putString(KEY_ENDPOINTS, adapter().toJson(config)).apply()
    }

    private fun adapter() = JsonProvider.get().adapterFor(GlobalConfigResponse::class.java)

    companion object {
        private const val PREFS = "au.com.melmeren.point.server"
        private const val KEY_URL = "remoteConfigUrl"
        private const val KEY_TOKEN = "projectToken"
        private const val KEY_NOTIFICATION_TOKEN = "notificationToken"
        private const val KEY_ENDPOINTS = "globalConfigEndpoints"

        fun from(context: Context): ServerClient =
            ServerClient(context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE))
    }
}

/** The notification endpoint that a notification token names. */
data class NotificationEndpoint(val token: String)

/** Maps the stored settings to what the SDK's calls take. */
object EndpointMapper {
    /** The endpoint configuration a refresh starts from: the stored one, if any. */
    fun toConfig(endpoints: GlobalConfigResponse?): GlobalConfigResponse? = endpoints

    /** The notification endpoint of a notification token. */
    fun toEndpoint(token: String): NotificationEndpoint = NotificationEndpoint(token)
}

/** Fetches the endpoints of the global config for a project token. */
class ConfigEndpointFetcher(context: Context) {
    /** The endpoints the global config server gives for [token]; null: there is no such server here. */
    fun fetch(token: String): GlobalConfigResponse? = null
}

/** Where the SDK's API work reports what it did: the SDK's log. */
class ApiCallback(context: Context) {
    internal val logStore = LogStore(context)
}

/** Writes the SDK's API progress to its log. */
object PointLogger {
    fun ApiCallback.logPoint(message: String) = logStore.append(message)
}

/**
 * Refreshes the endpoints of the global config: fetches them for the project token and stores them
 * when they differ from [current]. Without a token or an answer the stored endpoints stay.
 */
fun refreshGlobalConfig(
    token: String?,
    current: GlobalConfigResponse?,
    serverClient: ServerClient,
    fetcher: ConfigEndpointFetcher,
    apiCallback: ApiCallback
) {
    with(PointLogger) {
        if (token == null) {
            apiCallback.logPoint("GlobalConfig not refreshed: no project token")
            return
        }
        val fresh = fetcher.fetch(token)
        if (fresh == null) {
            apiCallback.logPoint("GlobalConfig not refreshed: no answer")
            return
        }
        if (fresh != current) serverClient.saveEndpointConfig(fresh)
        apiCallback.logPoint("GlobalConfig endpoints refreshed")
    }
}

/**
 * Resends the notifications still pending in [dao] to [endpoint]. Success when none is pending;
 * otherwise retry, as there is no notification server here to take them.
 */
fun notificationDataResendPostBackground(
    dao: AppStateDao,
    endpoint: NotificationEndpoint,
    apiCallback: ApiCallback
): ListenableWorker.Result {
    val pending = dao.getUnsentNotifications()
    if (pending.isEmpty()) return ListenableWorker.Result.success()
    with(PointLogger) { apiCallback.logPoint("${pending.size} notifications not resent: no notification server") }
    return ListenableWorker.Result.retry()
}

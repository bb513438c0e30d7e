// Stand-in for the bot-defence SDK's internal instance registry (outside code, not in the tree),
// written from the in-tree callers (com/dalvitro). Plain: it keeps one in-memory instance per app id,
// with its storage and custom parameters, and sends nothing.
package core

import android.app.Application
import com.dalvitro.mobile_sdk.DalviTroErrorType
import com.dalvitro.mobile_sdk.main.HSBelreMexChallengeResult
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock

object SdkManager {
    val uuid: String = UUID.randomUUID().toString()

    /** When the SDK was loaded; the motion history counts its times from here. */
    val startDate: java.util.Date = java.util.Date()

    val webViewRegistry = WebViewRegistry()

    private val instances = LinkedHashMap<String, Instance>()

    @Throws(Exception::class)
    fun start(application: Application, appIds: java.util.ArrayList<String>, policy: HSPolicy) {
        if (appIds.isEmpty()) throw Exception(DalviTroErrorType.MISSING_APP_ID.message())
        synchronized(instances) {
            for (appId in appIds) {
                validateAppId(appId)
                if (instances.containsKey(appId)) {
                    throw Exception(DalviTroErrorType.START_CALLED_MORE_THAN_ONCE.message())
                }
                instances[appId] = Instance(Config(appId, policy))
            }
        }
        // Motion detection (the in-tree o.OrientationSensorListener) keeps a history per app id;
        // it runs only when touch detection is also allowed.
        if (policy.detectionPolicy.allowTouchDetection && policy.detectionPolicy.allowDeviceMotionDetection) {
            for (appId in appIds) o.OrientationSensorListener.history.getOrPut(appId) { ArrayList() }
            o.OrientationSensorListener.register(application)
        }
        // As the SDK's own start does: the crash handler is installed once, for the first app id.
        common.AppContextHolder.application = application
        if (!common.SdkCrashHandler.isReporterAlreadyActive) {
            common.SdkCrashHandler.isReporterAlreadyActive = true
            common.SdkCrashHandler.appId = appIds[0]
            common.SdkCrashHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(common.SdkCrashHandler.INSTANCE)
        }
    }

    @Throws(Exception::class)
    fun validateAppId(appId: String?) {
        if (appId != null && appId.isBlank()) throw Exception(DalviTroErrorType.INVALID_APP_ID.message())
    }

    /** The instance of [appId], or the first one started when [appId] is null. */
    fun findInstance(appId: String?): Instance? = synchronized(instances) {
        if (appId == null) instances.values.firstOrNull() else instances[appId]
    }

    fun config(appId: String?): Config? = findInstance(appId)?.config

    class WebViewRegistry {
        val lock = ReentrantLock()
        val webViews: MutableList<RegisteredWebView> = ArrayList()
    }

    class Instance(val config: Config) {
        val storage = Storage()
        val registeredUrls: MutableList<String> = ArrayList()
        private val vid: String = UUID.randomUUID().toString()

        fun vid(): String = vid

        fun registerUrl(url: String) {
            synchronized(registeredUrls) { registeredUrls.add(url) }
        }

        suspend fun callRisk(additionalData: Map<String, String>) {
            config.additionalData.putAll(additionalData)
        }

        suspend fun callAuth(request: AuthRequest) {
            config.lastAuthRequest = request
        }
    }

    class Config(val appId: String, val policy: HSPolicy) {
        val customParams = HashMap<String, String>()
        val additionalData = HashMap<String, String>()
        var lastAuthRequest: AuthRequest? = null

        fun headersForRequest(shouldConsiderChallengeSolving: Boolean): HashMap<String, String>? {
            val headers = HashMap<String, String>()
            headers[HeaderName.PX_OS.key()] = HeaderValue.PX_ANDROID_VALUE.value()
            headers[HeaderName.PX_UUID.key()] = uuid
            headers[HeaderName.PX_AUTHORIZATION.key()] = HeaderValue.PX_AUTHORIZATION_NO_TOKEN.value()
            return headers
        }

        suspend fun setCustomParams(customParams: HashMap<String, String>) {
            this.customParams.putAll(customParams)
        }

        /** No challenge can be shown without the vendor's service: it ends as cancelled. */
        suspend fun resolveChallenge(
            blockingResponse: BlockResponse,
            trigger: ChallengeTrigger,
            completion: (HSBelreMexChallengeResult) -> Unit
        ) {
            completion(HSBelreMexChallengeResult.CANCELLED)
        }
    }

    /** Values kept per key and app id. */
    class Storage {
        private val values = HashMap<String, String>()

        fun read(key: StorageKey, appId: String): String? = synchronized(values) { values["$appId/${key.name}"] }

        fun write(value: String?, key: StorageKey, appId: String) {
            synchronized(values) {
                if (value == null) values.remove("$appId/${key.name}") else values["$appId/${key.name}"] = value
            }
        }
    }
}

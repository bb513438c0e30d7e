/*
 * Keeps one process-wide set of Session objects created by start and routes intercepted native and
 * web requests to the first session whose match accepts the URL. It also forwards app foreground
 * and background transitions to those sessions and to the touch detector. start must run first: it
 * validates the app ids, registers this object as listener with the interceptor registry,
 * detectors and process lifecycle, and picks and migrates the storage backend. It then installs a
 * crash handler, creates one session per app id and writes web view cookies. The sessions list is
 * shared across threads and guarded by notifier; readers copy it under the lock and work on the
 * copy after releasing it.
 */
package sdk

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dalvitro.mobile_sdk.DalviTroErrorType
import com.dalvitro.mobile_sdk.main.policy.HSAutomaticInterceptorType
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import com.dalvitro.mobile_sdk.main.policy.HSStorageMethod
import java.net.URL
import java.util.Date
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object SessionManager :
    RequestListener,
    HeaderProvider,
    ResponseListener,
    UrlPolicyProvider,
    DetectionListener,
    ActivityListener,
    DefaultLifecycleObserver
{
    @Volatile
    var cancelTimestamp: Long = 0

    // Guards the one-time listener and lifecycle wiring in start; nothing shown resets it.
    var initialized: Boolean = false

    // Non-null only between onStart and onStop; onStop cancels it and clears it so the next
    // onStart builds a fresh Timer, since a cancelled java.util.Timer cannot schedule again.
    var timer: Timer? = null

    var application: Application? = null

    // Order follows the app ids passed to start, so lookups that use firstOrNull favour earlier
    // ids; start adds to it only while holding notifier.
    val sessions: ArrayList<Session> = arrayListOf()
    val detector = EventDetector()

    // Set near the end of start and read by updateWebViewCookies to choose the cookie value.
    var storage = WebStorageMode.COOKIES

    fun registerLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // When posted from another thread, registration happens later; ProcessLifecycleOwner then
    // replays events up to the current state, so onStart still runs if the app is already visible.
    fun observeLifecycle() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            registerLifecycleObserver()
        } else {
            // Lifecycle observers must be added on the main thread
            val handler = Handler(Looper.getMainLooper())
            handler.post(::registerLifecycleObserver)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        // Skips scheduling when a timer already exists, so repeated onStart calls without onStop
        // never stack refresh tasks.
        if (timer == null) {
            val newTimer = Timer()
            timer = newTimer
            val task = SessionRefreshTask()
            val logTag = SdkLog.tag
            // Runs every five minutes while the app is in the foreground
            newTimer.scheduleAtFixedRate(task, 300000L, 300000L)
        }
        lateinit var activeSessions: ArrayList<Session>
        // Lifecycle callbacks are not suspending, so runBlocking is used to take the lock just
        // long enough to copy the list.
        runBlocking { notifier.withLock { activeSessions = ArrayList(sessions) } }
        for (session in activeSessions) {
            // onForeground runs on the IO dispatcher so the main thread is not held by session
            // work.
            CoroutineScope(Dispatchers.IO).launch { session.onForeground() }
            val config = session.config
            val pendingRequest = config.pendingRequest
            if (pendingRequest != null) {
                // The pending request is cleared before it is presented, so it is shown at most
                // once even if onStart fires again.
                config.pendingRequest = null
                session.requestPresenter.present(pendingRequest, session.currentContext())
            }
        }
        if (TouchDetector.enabled) {
            runBlocking { TouchDetector.resetTouches() }
            TouchDetector.startTimer()
            TouchDetector.setStatus(TouchStatus.WAITING_FOR_TOUCHES)
            TouchDetector.stateReporter.report(DetectorState.RUNNING)
        }
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        timer?.cancel()
        timer = null
        lateinit var activeSessions: ArrayList<Session>
        runBlocking { notifier.withLock { activeSessions = ArrayList(sessions) } }
        for (session in activeSessions) {
            CoroutineScope(Dispatchers.IO).launch { session.onBackground() }
        }
        // A failing cancel is ignored so the timer is still cleared and READY is still reported.
        try {
            TouchDetector.timer?.cancel()
        } catch (_: Exception) {
        }
        TouchDetector.timer = null
        TouchDetector.stateReporter.report(DetectorState.READY)
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    // Guards sessions; every read and write shown outside requireAppId goes through withLock.
    val notifier = Mutex()
    val defaultNotifier = Mutex()

    // Generated once, when the object is first initialised, and shared by every session in the
    // process.
    val instanceId: String = IdFactory.getInstance().newId().toString()

    val startDate: Date = Date()

    suspend fun dispatchEvent(event: SessionEvent) {
        // Events reach sessions one after another in list order; a slow handleEvent delays the
        // sessions after it.
        val activeSessions = notifier.withLock { ArrayList(sessions) }
        for (session in activeSessions) {
            session.handleEvent(event)
        }
    }

    @Throws(Exception::class)
    fun requireAppId(googleAdId: String?) {
        // With zero or one session a null id is accepted; only when two or more sessions exist
        // must the caller name one.
        if (sessions.size > 1 && googleAdId == null) {
            throw Exception(DalviTroErrorType.MISSING_APP_ID.message())
        }
    }

    fun webSessionInfo(url: String): WebSessionInfo? =
        try {
            // A malformed URL makes the URL constructor throw, and so does any failure in refresh;
            // both return null instead of propagating.
            sessionFor(URL(url), RequestSource.WEB)?.let {
                it.refresh()
                it.config.webSessionInfo
            }
        } catch (_: Exception) {
            null
        }

    override fun prefetch(url: URL) {
        sessionFor(url, RequestSource.NATIVE)?.prefetch(url.toString())
    }

    override fun canIntercept(
        url: URL,
        method: String
    ): Boolean =
        sessionFor(url, RequestSource.NATIVE)?.canIntercept(url, method) == true

    fun sessionForAppId(appId: String): Session? {
        var found: Session? = null
        // With duplicate app ids the first session created wins, because start drops empty ids but
        // not repeated ones.
        runBlocking { notifier.withLock { found = sessions.firstOrNull { it.config.appId == appId } } }
        return found
    }

    fun sessionFor(url: URL, source: RequestSource): Session? {
        var found: Session? = null
        runBlocking { notifier.withLock { found = sessions.firstOrNull { it.matches(url, source) } } }
        return found
    }

    override fun createRequest(
        url: URL,
        customHeaders: String
    ): InterceptedRequest? =
        sessionFor(url, RequestSource.NATIVE)?.createRequest(url, customHeaders)

    override suspend fun handleResponse(
        url: URL,
        request: InterceptedRequest
    ): Any? {
        // The request's own app id is preferred; if it is null or names no session, the URL match
        // below is tried.
        request.appId?.let {
            sessionForAppId(it)
        }?.let {
            return it.handleResponse(
                request, url.toString(),
                ResponseOrigin.INTERCEPTOR
            )
        }
        val session = sessionFor(url, RequestSource.NATIVE)
        if (session != null) {
            return session.handleResponse(
                request, url.toString(),
                ResponseOrigin.INTERCEPTOR
            )
        }
        // Reached when neither the app id nor the URL selects a session, and reports the response
        // as not handled.
        return HandlingResult.of(false)
    }

    override fun headers(url: URL): HashMap<String, Any> =
        sessionFor(url, RequestSource.NATIVE)?.collectHeaders(true) ?: hashMapOf()

    // Only native requests are checked, whatever source is passed
    override fun shouldIntercept(url: URL, method: RequestSource): Boolean =
        sessionFor(url, RequestSource.NATIVE)?.shouldIntercept(url, RequestSource.NATIVE) == true

    // Ids with no session are skipped; for each known session one cookie is set on every domain
    // from the policy list and the stored list.
    fun updateWebViewCookies(googleAdIds: ArrayList<String>) {
        googleAdIds.forEach { googleAdId ->
            sessionForAppId(googleAdId)?.let { session ->
                val config = session.config
                (config.policy.hybridAppPolicy.webRootDomains(config.appId) + config.webRootDomains).forEach { domain ->
                    val value = when (storage) {
                        WebStorageMode.COOKIES -> "2"
                        WebStorageMode.SESSION_STORAGE -> "3"
                    }
                    CookieUtils.setCookies(
                        arrayListOf(
                            CookieUtils.createCookie(
                                domain,
                                "_pxwvm",
                                value
                            )
                        )
                    )
                }
            }
        }
    }

    @Throws(Exception::class)
    fun start(application: Application, googleAdIds: ArrayList<String>, policy: HSPolicy) {
        // Empty ids are dropped first, e.g. ["", "a"] becomes ["a"], so an all-empty list fails
        // the next check.
        val validAdIds = googleAdIds.filterTo(ArrayList()) { it.isNotEmpty() }

        if (validAdIds.isEmpty()) {
            throw Exception(DalviTroErrorType.MISSING_APP_ID.message())
        }

        // All three throws come before any shared state is touched, so a rejected call leaves the
        // manager unchanged.
        if (sessions.isNotEmpty()) {
            throw Exception(DalviTroErrorType.START_CALLED_MORE_THAN_ONCE.message())
        }

        // With a single app id this check is skipped; with two or more, each id needs at least one
        // intercepted domain whenever an automatic interceptor type is set.
        if (
            policy.automaticInterceptorPolicy.interceptorType != HSAutomaticInterceptorType.NONE &&
            validAdIds.size > 1
        ) {
            validAdIds.forEach { googleAdId ->
                if (policy.automaticInterceptorPolicy.interceptedDomains(googleAdId).isEmpty()) {
                    throw Exception(DalviTroErrorType.AUTOMATIC_INTERCEPTOR_IS_NOT_CONFIGURED_CORRECTLY.message())
                }
            }
        }

        val googleAdId = validAdIds.first()

        // An existing default is kept, so only a null default takes the first valid id.
        if (AppIdRegistry.defaultAppId == null) {
            AppIdRegistry.defaultAppId = googleAdId
        }

        TouchDetector.listener = this
        // The caller is blocked until both detectors have registered every valid id.
        runBlocking { TouchDetector.registerAppIds(validAdIds) }
        runBlocking { MotionDetector.registerAppIds(validAdIds) }

        if (!initialized) {
            initialized = true
            this.application = application
            InterceptorRegistry.requestListener = this
            InterceptorRegistry.responseListener = this
            detector.listener = this
            detector.handler = this

            observeLifecycle()
        }

        if (policy.detectionPolicy.allowTouchDetection) {
            TouchDetector.start(application)
            // Motion detection starts only when touch detection is also allowed.
            if (policy.detectionPolicy.allowDeviceMotionDetection) {
                MotionDetector.start(application)
            }
        }

        val storageType = when (policy.storageMethod) {
            HSStorageMethod.SHARED_PREFERENCES -> StorageType.SHARED_PREFERENCES
            HSStorageMethod.DATA_STORE -> StorageType.DATA_STORE
        }
        StorageHelper.application = application
        val backend = when (storageType) {
            StorageType.SHARED_PREFERENCES -> SharedPreferencesStorage(application)
            StorageType.DATA_STORE -> DataStoreStorage(application)
        }
        StorageHelper.backend = backend
        backend.putBoolean(true, StorageKey.STORAGE_ENABLED, "PXSDK")

        // Move values stored by the other storage method into the selected one
        when (policy.storageMethod) {
            // The type check matches the backend just assigned above, so values are copied from a
            // new instance of the other backend type into the selected one.
            HSStorageMethod.SHARED_PREFERENCES -> if (StorageHelper.backend is SharedPreferencesStorage) {
                StorageHelper.migrate(
                    DataStoreStorage(StorageHelper.application), validAdIds
                )
            }
            HSStorageMethod.DATA_STORE -> if (StorageHelper.backend is DataStoreStorage) {
                StorageHelper.migrate(
                    SharedPreferencesStorage(StorageHelper.application), validAdIds
                )
            }
        }

        val handler = CrashHandler
        val crashAppId = validAdIds.first()
        // Installed once per process; the earlier default handler is saved in previousHandler
        // before being replaced.
        if (!CrashHandler.installed) {
            CrashHandler.installed = true
            CrashHandler.appId = crashAppId
            CrashHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        // Report an exception stored by a previous run
        if (!CrashHandler.reportChecked) {
            CrashHandler.reportChecked = true
            // The stored exception is looked up under the crash handler's app id, which is the
            // first id of the first start call.
            val storedAppId = CrashHandler.appId
            if (storedAppId != null) {
                val exception = StorageHelper.backend.getString(StorageKey.EXCEPTION, storedAppId)
                if (exception != null && exception.isNotEmpty()) {
                    val app = this.application
                    if (app != null) {
                        val appInfo = AppInfoCollector(null, PackageInfoReader()).collect(app)
                        val deviceInfo = DeviceInfoCollector.collect(app)
                        // Sending happens on the IO dispatcher, so start does not wait for the
                        // report.
                        CoroutineScope(Dispatchers.IO).launch {
                            CrashReporter.report(storedAppId, exception, appInfo, deviceInfo)
                        }
                    }
                }
            }
        }

        if (policy.doctorAppPolicy.enabled) {
            val doctorAppId = validAdIds.first()
            // An existing DoctorApp is kept; the stored ids below are still cleared on every start
            // with the doctor policy enabled, for the first app id only.
            if (DoctorApp.instance == null) {
                DoctorApp.instance = DoctorApp(doctorAppId, application, policy)
            }
            // Clear the stored visitor id data
            StorageHelper.backend.putString(null, StorageKey.VID, doctorAppId)
            StorageHelper.backend.putString(null, StorageKey.VID_TTL, doctorAppId)
            StorageHelper.backend.putString(null, StorageKey.VID_PARENT_DOMAIN, doctorAppId)
            // Clear the stored user ids
            StorageHelper.backend.putString(null, StorageKey.USER_ID, doctorAppId)
            StorageHelper.backend.putString(null, StorageKey.OLD_USER_ID, doctorAppId)
        }

        validAdIds.forEach { googleAdId: String ->
            val session = Session(application, this)
            // The session is visible to lookups as soon as it is added, before its app id and
            // policy are set below.
            runBlocking { notifier.withLock { sessions.add(session) } }
            session.config.appId = googleAdId
            // Each session gets its own top-level copy of the policy rather than sharing the
            // caller's object.
            session.config.policy = policy.copy()

            if (StorageHelper.getString(StorageKey.VID, session.config.appId) != null) {
                val ttl = StorageHelper.backend.getLong(StorageKey.VID_TTL, session.config.appId)
                // A visitor id stored without a TTL gets one a year ahead; at time 1,000 ms the
                // TTL becomes 31,536,001,000.
                if (ttl == null || ttl == 0L) {
                    val time = Date().time
                    // The visitor id expires after one year
                    StorageHelper.backend.putLong(time + 31536000000L, StorageKey.VID_TTL, session.config.appId)
                }
            }

            val ttl = StorageHelper.backend.getLong(StorageKey.VID_TTL, session.config.appId)
            // A missing or past TTL clears the visitor id, its TTL and its parent-domain flag; a
            // visitor id handled just above always has a TTL by now.
            if (ttl == null || ttl < Date().time) {
                StorageHelper.putString(null, StorageKey.VID, session.config.appId)
                StorageHelper.backend.putLong(null, StorageKey.VID_TTL, session.config.appId)
                StorageHelper.backend.putBoolean(null, StorageKey.VID_PARENT_DOMAIN, session.config.appId)
            }

            // The visitor id cleanup above finishes before restore and refresh run.
            session.restore()
            session.refresh()

            val webRootDomains = StorageHelper.backend.getStringSet(
                StorageKey.COLLECTOR_WEB_ROOT_DOMAINS,
                session.config.appId
            )
            // Stored domains replace the config's list only when a stored set exists.
            if (webRootDomains != null) {
                session.config.webRootDomains = webRootDomains
            }

            if (isTrue(session.needsSync)) {
                // Sync is launched without waiting, so start returns before it ends.
                CoroutineScope(Dispatchers.IO).launch { session.sync() }
            }
        }

        // Cookies are used when external web views are supported or JavaScript evaluation is not
        // allowed; only when both are false is session storage chosen.
        storage = if (
            policy.hybridAppPolicy.supportExternalWebViews ||
            !policy.hybridAppPolicy.allowJavaScriptEvaluation) {
            WebStorageMode.COOKIES
        } else {
            WebStorageMode.SESSION_STORAGE
        }

        // Runs last so it sees both the storage mode just chosen and every session just added.
        validAdIds.let(::updateWebViewCookies)
    }
}

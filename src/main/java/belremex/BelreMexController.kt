/*
 * Coordinates one app id's bot-defense session: it collects device data, sends requests through
 * ApiClient for tokens, stores the chosen token and vid in Storage, and turns them into headers
 * and cookies. As the interceptor delegate it also decides which URLs to intercept, supplies their
 * headers, parses block responses and presents a challenge. A caller waiting on a block suspends
 * on a single-slot channel until onChallengeSolved or onChallengeCancelled sends it a result.
 * Shared state lives in state and the waiting-channel list; the coroutine mutex guards pending
 * events, pending reasons, the in-progress flag and those channels, and listener callbacks are
 * posted to the main looper.
 */
package belremex

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.DalviTroErrorType
import com.dalvitro.mobile_sdk.main.HSBelreMex
import com.dalvitro.mobile_sdk.main.HSBelreMexErrorType
import com.dalvitro.mobile_sdk.main.policy.HSAutomaticInterceptorType
import java.io.IOException
import java.net.URL
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Timer
import java.util.UUID
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject

/**
 * When controller is null, web view setup, cookie application and invalid-app-id reporting are all
 * skipped.
 */
class BelreMexController(
    val context: Context,
    val controller: SdkController?,
) : ChallengeHandler, InterceptorDelegate {

    var timer: Timer? = null
    val state = BelreMexState()
    /**
     * Each channel belongs to one caller suspended in handleBlock; the list is emptied once a
     * solved or cancelled result has been sent to all of them.
     */
    val challengeResultChannels = ArrayList<Channel<Boolean>>()
    /**
     * kotlinx Mutex is not reentrant, so no code holding it may call another method that takes it
     * again.
     */
    val mutex = Mutex()
    val pendingItems = ArrayList<Any>()
    val challengePresenter: ChallengePresenter
    val policyEvaluator: PolicyEvaluator
    val collector: DeviceInfoCollector
    val storage: Storage

    init {
        val presenter = ChallengePresenter()
        val evaluator = DefaultPolicyEvaluator()
        val deviceInfoCollector = DeviceInfoCollector(context)
        challengePresenter = presenter
        // The presenter reports challenge results back to this controller
        challengePresenter.delegate = this
        policyEvaluator = evaluator
        collector = deviceInfoCollector
        // storage is the Storage object itself; several methods below read and write through
        // Storage.backend directly instead.
        storage = Storage
    }

    /**
     * The event is sent at once only after state.isReady, which sendRequest sets; events queued
     * earlier wait until sendRequest drains them after its first response.
     */
    suspend fun addEvent(event: UserEvent) {
        mutex.withLock {
            state.pendingEvents.add(event)
        }
        if (state.isReady) {
            sendPendingEvents()
        }
    }

    /**
     * An empty stored vid counts as no vid, so callers get null for both "" and a missing value.
     */
    fun currentVid(): String? {
        val vid = storage.getString(StorageKey.VID, state.appId)
        if (vid != null && vid.length != 0) {
            return vid
        }
        return null
    }

    /**
     * Every waiter gets true and the in-progress flag is cleared inside an IO coroutine, so the
     * listener post and the DoctorApp call below do not wait for that coroutine to finish.
     */
    fun onChallengeSolved() {
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                state.isChallengeInProgress = false
                for (channel in challengeResultChannels) {
                    channel.send(true)
                }
                challengeResultChannels.clear()
            }
        }
        val appId = state.appId
        Handler(Looper.getMainLooper()).post {
            notifyChallengeSolved(appId)
        }
        DoctorApp.instance?.onChallengeSolved()
    }

    /**
     * Builds a snapshot of OS version, fingerprint, doctor flag and the three stored vid values,
     * and posts cookies only when it differs from the last snapshot. That way repeated calls from
     * fetch, sendRequest and onTokenResponse do not re-post identical cookies.
     */
    fun shareDeviceInfo() {
        val currentState = state
        val deviceInfo = DeviceInfoBuilder(currentState, CollectorOptions()).build(context)
        val vid = Storage.backend.getString(StorageKey.VID, currentState.appId)
        val vidTtl = Storage.backend.getLong(StorageKey.VID_TTL, currentState.appId)
        val vidParentDomain = Storage.backend.getBoolean(StorageKey.VID_PARENT_DOMAIN, currentState.appId)
        val osVersion = deviceInfo.osVersion
        val deviceFingerprint = deviceInfo.deviceFingerprint
        val doctorEnabled = currentState.policy.doctorAppPolicy.enabled
        val info = SharedDeviceInfo(osVersion, deviceFingerprint, doctorEnabled, vid, vidTtl, vidParentDomain)
        val last = state.lastSharedInfo
        if (last != null) {
            // All six fields must match for the early return; a change in any one, for example a
            // new vid, shares again.
            if (last.osVersion == osVersion &&
                last.deviceFingerprint == deviceFingerprint &&
                last.doctorEnabled == doctorEnabled &&
                last.vid == vid &&
                last.vidTtl == vidTtl &&
                last.vidParentDomain == vidParentDomain
            ) {
                return
            }
        }
        // The snapshot is recorded before the cookies are built, so a failure while building them
        // does not cause the same snapshot to be shared again on the next call.
        state.lastSharedInfo = info
        val cookies = ArrayList<String>()
        try {
            // Policy domains come first, followed by those learned from a response, and each
            // domain gets one cookie carrying the serialized snapshot.
            val domains = currentState.policy.hybridAppPolicy.webRootDomains(currentState.appId) +
                currentState.webRootDomains
            for (domain in domains) {
                cookies.add(CookieHelper.makeCookie(domain, "_pxmd", info.serialize()))
            }
        } catch (e: Exception) {
            // cookies are optional, share whatever could be built
        }
        // Cookie application runs on the main thread.
        Handler(Looper.getMainLooper()).post {
            applyDeviceInfoCookies(this, info, cookies)
        }
    }

    /**
     * Does nothing without a stored user id. Otherwise it blocks the calling thread twice: once to
     * queue an event holding the url, and once to send a single event. That event is the oldest
     * one in the queue, not necessarily the one just added.
     */
    fun reportOutgoingRequest(url: String) {
        val userId = storage.getString(StorageKey.USER_ID, state.appId)
        if (userId != null && userId.length > 0) {
            runBlocking {
                mutex.withLock {
                    state.pendingEvents.add(
                        UserEvent(storage.getString(StorageKey.USER_ID, state.appId), null, arrayListOf(url))
                    )
                }
            }
            runBlocking {
                sendPendingEvents()
            }
        }
    }

    /**
     * Each attempt increments state.retryCount first, and a failure retries only while the count
     * is below 3. Starting from 0, attempts run at counts 1, 2 and 3, and the third failure is
     * swallowed.
     */
    suspend fun startNewSession() {
        state.retryCount++
        try {
            fetch(RequestReason.NEW_SESSION)
        } catch (e: Exception) {
            if (state.retryCount < 3) {
                startNewSession()
            }
        }
    }

    /**
     * The listener is called on the main thread with this controller's app id.
     */
    fun onChallengeRendered(rendered: Boolean) {
        Handler(Looper.getMainLooper()).post {
            notifyChallengeRendered(rendered, this)
        }
    }

    /**
     * Builds the base headers, then one authorization value, then, only when forRequest is set,
     * doctor headers that override the rest. The network status is read under its lock, and the
     * lock is released before the headers are built.
     */
    fun buildHeaders(forRequest: Boolean): LinkedHashMap<String, String> {
        val token = storage.getString(StorageKey.TOKEN, state.appId)
        val statusLock = NetworkStatusHolder.lock
        statusLock.lock()
        val networkStatus = NetworkStatusHolder.status
        statusLock.unlock()
        val currentState = state
        val lastResult = collector.lastResult
        val sessionUuid = SdkState.sessionUuid
        val headers = HashMap<String, String>()
        headers[HeaderName.PX_OS.key()] = HeaderValue.PX_ANDROID_VALUE.value()
        headers[HeaderName.PX_MOBILE_SDK_VERSION.key()] = DalviTro.sdkVersion()
        headers[HeaderName.PX_UUID.key()] = sessionUuid
        val osVersion = lastResult?.deviceInfo?.osVersion
        if (osVersion != null) {
            headers[HeaderName.PX_OS_VERSION.key()] = osVersion
        }
        val vid = Storage.backend.getString(StorageKey.VID, currentState.appId)
        if (vid != null && vid.length > 0) {
            headers[HeaderName.PX_VID.key()] = vid
        }
        val deviceFingerprint = lastResult?.deviceInfo?.deviceFingerprint
        if (deviceFingerprint != null) {
            headers[HeaderName.PX_DEVICE_FP.key()] = deviceFingerprint
        }
        val deviceModel = lastResult?.deviceInfo?.deviceModel
        if (deviceModel != null) {
            headers[HeaderName.PX_DEVICE_MODEL.key()] = deviceModel
        }
        // Ordinals 0 and 1 add no error header, 2 adds the connection error code and 3 adds the
        // pinning error code; any other ordinal throws.
        val ordinal = networkStatus.ordinal
        if (ordinal != 0 && ordinal != 1) {
            val errorCode = when (ordinal) {
                2 -> HeaderValue.PX_CONNECTION_ERROR_CODE
                3 -> HeaderValue.PX_PINNING_ERROR_CODE
                else -> throw NoWhenBranchMatchedException()
            }
            headers[HeaderName.PX_ERROR.key()] = DefaultPolicyEvaluator.errorHeaderValue(errorCode.value())
        }
        val tokenResponse = currentState.tokenResponse
        var merged: LinkedHashMap<String, String>? = null
        if (tokenResponse != null) {
            val selected: Token?
            if (tokenResponse.tokens.isEmpty()) {
                selected = null
            } else {
                // sortWith reorders tokenResponse.tokens in place, so the list kept in state keeps
                // the sorted order, and the first token after sorting is used.
                val tokens = tokenResponse.tokens
                if (tokens.size > 1) {
                    tokens.sortWith(TokenComparator(tokenResponse))
                }
                selected = tokens.first()
            }
            if (selected != null) {
                // The value has the form "code:value"; a token whose type code is 2 and value is
                // "abc" gives "2:abc", and an unknown type gives "-1:abc".
                val authorization = StringBuilder()
                    .append(TokenType.fromName(selected.type)?.code() ?: -1)
                    .append(':')
                    .append(selected.value)
                    .toString()
                merged = mergeHeaders(headers, hashMapOf(HeaderName.PX_AUTHORIZATION.key() to authorization))
            }
        }
        // Falls back to the token stored by onTokenResponse, which uses the same "code:value"
        // form, and otherwise to the fixed no-token value.
        if (merged == null) {
            merged = if (token != null && token.length > 0) {
                mergeHeaders(headers, hashMapOf(HeaderName.PX_AUTHORIZATION.key() to token))
            } else {
                mergeHeaders(
                    headers,
                    hashMapOf(HeaderName.PX_AUTHORIZATION.key() to HeaderValue.PX_AUTHORIZATION_NO_TOKEN.value())
                )
            }
        }
        if (forRequest) {
            val doctorApp = DoctorApp.instance
            if (doctorApp != null) {
                var doctorHeaders: HashMap<String, String>? = null
                // Doctor headers are built only in bot-defender mode while the doctor app is
                // active; the bypass header gets "1" only when its key is non-empty.
                if (doctorApp.mode == DoctorMode.BOT_DEFENDER && doctorApp.isActive()) {
                    val session = doctorApp.session
                    session.checklist?.headersSent = true
                    val userAgent = TextFormat.format("PhantomJS/%@", session.testId)
                    doctorHeaders = HashMap()
                    val bypassMonitorHeaderKey = doctorApp.policy.doctorAppPolicy.bypassMonitorHeaderKey
                    if (bypassMonitorHeaderKey != null && bypassMonitorHeaderKey.length > 0) {
                        doctorHeaders[bypassMonitorHeaderKey] = "1"
                    }
                    doctorHeaders[HeaderName.PX_AUTHORIZATION.key()] = userAgent
                    doctorHeaders[HeaderName.USER_AGENT.key()] = userAgent
                }
                if (doctorHeaders != null) {
                    for (key in doctorHeaders.keys) {
                        // Plain assignment replaces the merged values rather than joining them, so
                        // authorization becomes the formatted test string.
                        merged[key] = doctorHeaders[key]!!
                    }
                }
            }
        }
        return merged
    }

    // Joins the values of both maps per key, comma separated
    private fun mergeHeaders(
        first: Map<String, String>,
        second: Map<String, String>
    ): LinkedHashMap<String, String> {
        // Keys keep their order, those of first before the new ones of second. setOf removes equal
        // values, so {A:x} with {A:y} gives "x, y", while {A:x} with {A:x} gives just "x".
        return (first.keys + second.keys).associateWithTo(LinkedHashMap()) { key ->
            setOf(first[key], second[key]).filterNotNull().joinToString()
        }
    }

    /**
     * Headers are built without doctor entries, and the listener is notified only when they differ
     * from state.headers by map equality.
     */
    fun refreshHeaders() {
        val appId = state.appId
        val headers = buildHeaders(false)
        if (state.headers != headers) {
            state.headers = headers
            Handler(Looper.getMainLooper()).post {
                notifyHeadersUpdated(headers, appId)
            }
        }
    }

    /**
     * Sends one request and persists vid data from the response, then refreshes headers and
     * cookies. On the first response it stores web root domains and drains queued events. It
     * returns a token response when one is complete; otherwise it solves the returned challenge
     * and sends once more.
     */
    @Throws(InterruptedException::class, NoSuchAlgorithmException::class, JSONException::class)
    suspend fun sendRequest(reason: RequestReason, vid: String?, collectorResult: CollectorResult): TokenResponse {
        val sessionUuid = SdkState.sessionUuid
        val deviceModel = collectorResult.deviceInfo.deviceModel
        // Request ids are time based and must not repeat
        var now = System.currentTimeMillis()
        // RequestClock is shared with sendPendingEvents, so request ids increase strictly across
        // both. If the clock reads 1000 and the last id used 1000, this one uses 1001.
        synchronized(RequestClock) {
            if (now <= RequestClock.lastTimestamp) {
                now = RequestClock.lastTimestamp + 1L
            }
            RequestClock.lastTimestamp = now
        }
        val requestId = UUID(now, 1L).toString()
        val identity = RequestIdentity(requestId, deviceModel)
        val requestContext = RequestContext(state, sessionUuid, vid, null, reason)
        val payload = RequestPayload(identity, collectorResult, null, null)
        val client = ApiClient()
        val response = client.send(ApiRequest(requestContext, payload))

        // A vid from the response wins over the one passed in, and a missing session id falls back
        // to the one in the previous token response.
        var resolvedVid = vid
        val responseVid = response.vid
        if (responseVid != null) {
            resolvedVid = responseVid
        }
        var sessionId = response.sessionId
        if (sessionId == null) {
            sessionId = state.tokenResponse?.sessionId
        }
        // An invalid app id throws before anything from the response is stored.
        if (response.invalidAppId) {
            throw Exception(DalviTroErrorType.INVALID_APP_ID.message())
        }
        val vidParentDomain = response.vidParentDomain
        if (vidParentDomain != null) {
            Storage.backend.setBoolean(vidParentDomain, StorageKey.VID_PARENT_DOMAIN, state.appId)
        }
        val vidTtl = response.vidTtl
        if (vidTtl != null) {
            Storage.backend.setLong(vidTtl.toLong(), StorageKey.VID_TTL, state.appId)
        }
        if (resolvedVid != null) {
            storage.setString(resolvedVid, StorageKey.VID, state.appId)
        }
        // Headers and cookies are rebuilt after the vid values are stored so that they carry the
        // new vid.
        refreshHeaders()
        shareDeviceInfo()
        val currentState = state
        // Runs only before the first successful response. A missing domain list clears the stored
        // set; a non-empty list sets up web views when a controller exists.
        if (!currentState.isReady) {
            val webRootDomains = response.webRootDomains
            if (webRootDomains != null) {
                currentState.webRootDomains = webRootDomains
                Storage.backend.setStringSet(webRootDomains, StorageKey.COLLECTOR_WEB_ROOT_DOMAINS, state.appId)
                if (!webRootDomains.isEmpty() && controller != null) {
                    val appIds = arrayListOf(state.appId)
                    SdkState.setupWebViews(appIds)
                }
            } else {
                Storage.backend.setStringSet(null, StorageKey.COLLECTOR_WEB_ROOT_DOMAINS, currentState.appId)
            }
            if (state.policy.allowSharingPolicyWithHuman) {
                val sharedVid = resolvedVid
                val sharedSessionId = sessionId
                CoroutineScope(Dispatchers.IO).launch {
                    client.sharePolicy(state.policy, sessionUuid, sharedVid, sharedSessionId)
                }
            }
        }
        state.isReady = true
        // The count is read once under the lock, and each sendPendingEvents call removes one
        // event, so events queued after the snapshot are not sent by this loop.
        CoroutineScope(Dispatchers.IO).launch {
            repeat(mutex.withLock { state.pendingEvents.size }) {
                sendPendingEvents()
            }
        }
        val tokenSessionId = response.sessionId ?: sessionId
        val tokenVid = response.vid ?: resolvedVid
        // A token response needs a session id, a vid and at least one token; if any is missing,
        // the challenge path below is taken.
        val tokenResponse = if (tokenSessionId != null && tokenVid != null && !response.tokens.isEmpty()) {
            TokenResponse(tokenSessionId, tokenVid, response.tokens)
        } else {
            null
        }
        if (tokenResponse != null) {
            return tokenResponse
        }
        // A response with neither a complete token response nor a challenge ends in
        // INTERNAL_ERROR, which sendChallengeRequest treats as expected.
        val challenge = response.challenge
            ?: throw Exception(DalviTroErrorType.INTERNAL_ERROR.message())
        val solution = challenge.solve(collectorResult.deviceInfo.deviceModel)
        // The retry reuses the same request id and carries the challenge and its solution, along
        // with the resolved vid and session id.
        val retryRequest = ApiRequest(
            RequestContext(state, sessionUuid, resolvedVid, sessionId, reason),
            RequestPayload(identity, collectorResult, challenge, solution)
        )
        val retryResponse = client.send(retryRequest)
        val retrySessionId = retryResponse.sessionId ?: sessionId
        val retryVid = retryResponse.vid ?: resolvedVid
        if (retrySessionId != null && retryVid != null && !retryResponse.tokens.isEmpty()) {
            return TokenResponse(retrySessionId, retryVid, retryResponse.tokens)
        }
        throw Exception(DalviTroErrorType.INTERNAL_ERROR.message())
    }

    /**
     * Runs reportOutgoingRequest, which blocks the calling thread while it queues and sends.
     */
    override fun onRequestUrl(url: URL) {
        reportOutgoingRequest(url.toString())
    }

    /**
     * Retry requires all three conditions: the interceptor type is retry, the response parses as
     * challenge-solved, and the doctor app policy is disabled.
     */
    override fun shouldRetryRequest(url: URL, response: String): Boolean {
        val currentState = state
        return currentState.policy.automaticInterceptorPolicy.interceptorType ==
            HSAutomaticInterceptorType.INTERCEPT_AND_RETRY_REQUEST &&
            DalviTro.BD.errorType(response) == HSBelreMexErrorType.CHALLENGE_WAS_SOLVED &&
            !currentState.policy.doctorAppPolicy.enabled
    }

    /**
     * The token result is discarded, and INTERNAL_ERROR is swallowed by comparing messages, so
     * fetch counts that case as success while any other failure propagates.
     */
    @Throws(InterruptedException::class, NoSuchAlgorithmException::class, JSONException::class)
    suspend fun sendChallengeRequest(reason: RequestReason, vid: String?, collectorResult: CollectorResult) {
        try {
            sendRequest(reason, vid, collectorResult)
        } catch (e: Exception) {
            // A missing token is expected here, anything else is not
            if (e.message != DalviTroErrorType.INTERNAL_ERROR.message()) {
                throw e
            }
        }
    }

    /**
     * Several calls can start overlapping processors, but each reason is removed under the mutex,
     * so no reason is fetched twice.
     */
    suspend fun queueReason(reason: RequestReason) {
        mutex.withLock {
            state.pendingReasons.add(reason)
        }
        CoroutineScope(Dispatchers.IO).launch {
            processPendingReasons()
        }
    }

    /**
     * When touch detection is not allowed, it returns at once and leaves the reasons queued.
     * Otherwise it fetches one reason at a time, ignores failures and recurses until the queue is
     * empty.
     */
    suspend fun processPendingReasons() {
        if (!state.policy.detectionPolicy.allowTouchDetection) {
            return
        }
        var reason: RequestReason? = null
        mutex.withLock {
            if (!state.pendingReasons.isEmpty()) {
                reason = state.pendingReasons.removeFirst()
            }
        }
        val nextReason = reason ?: return
        try {
            fetch(nextReason)
        } catch (e: Exception) {
            // keep processing the remaining reasons
        }
        processPendingReasons()
    }

    /**
     * Only the first block seen while no challenge is in progress presents one, and later blocks
     * just wait for its outcome. The result is true when the challenge is solved, false when it is
     * cancelled, and null when an automatic source is not configured to wait.
     */
    suspend fun handleBlock(blockResponse: BlockResponse, url: String, source: BlockSource): Boolean? {
        val doctorApp = DoctorApp.instance
        if (doctorApp != null && doctorApp.isActive()) {
            doctorApp.session.checklist?.challengeShown = true
        }
        val appId = state.appId
        Handler(Looper.getMainLooper()).post {
            notifyRequestBlocked(url, appId)
        }
        var shouldPresent = false
        mutex.withLock {
            val currentState = state
            if (!currentState.isChallengeInProgress) {
                currentState.isChallengeInProgress = true
                shouldPresent = true
            }
        }
        if (shouldPresent) {
            // currentVid supplies the vid shown with the challenge, and it is null when none is
            // stored.
            if (AppVisibility.isInForeground(context)) {
                challengePresenter.present(blockResponse, currentVid())
            } else {
                // shown once the app comes back to the foreground
                state.pendingBlockResponse = blockResponse
            }
        }
        // MANUAL blocks always wait. Automatic ones wait only for the delayed-response and retry
        // types; NONE and INTERCEPT return null without waiting.
        if (source != BlockSource.MANUAL) {
            when (state.policy.automaticInterceptorPolicy.interceptorType) {
                HSAutomaticInterceptorType.INTERCEPT_WITH_DELAYED_RESPONSE,
                HSAutomaticInterceptorType.INTERCEPT_AND_RETRY_REQUEST -> Unit
                HSAutomaticInterceptorType.NONE,
                HSAutomaticInterceptorType.INTERCEPT -> return null
            }
        }
        // Single-slot channel: the solved or cancelled handler's send stores the value without
        // waiting for this receive.
        val resultChannel = Channel<Boolean>(1)
        mutex.withLock {
            challengeResultChannels.add(resultChannel)
        }
        // Suspends until onChallengeSolved sends true or onChallengeCancelled sends false.
        return resultChannel.receive()
    }

    /**
     * Mirrors onChallengeSolved but sends false and does not notify the doctor app.
     */
    fun onChallengeCancelled() {
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                state.isChallengeInProgress = false
                for (channel in challengeResultChannels) {
                    channel.send(false)
                }
                challengeResultChannels.clear()
            }
        }
        val appId = state.appId
        Handler(Looper.getMainLooper()).post {
            notifyChallengeCancelled(appId)
        }
    }

    /**
     * The result is non-null only when the body parses as JSON and has challenge data; a body that
     * is not JSON makes the constructor throw and yields null.
     */
    override fun parseBlockResponse(url: URL, response: String): BlockResponse? {
        try {
            val json = JSONObject(response)
            val blockResponse = BlockResponse(json)
            if (blockResponse.challengeData() != null) {
                return blockResponse
            }
        } catch (e: Exception) {
            // not a block response
        }
        return null
    }

    /**
     * forRequest is true, so doctor headers are included; the LinkedHashMap satisfies the HashMap
     * return type.
     */
    override fun headersForUrl(url: URL): HashMap<String, String> {
        return buildHeaders(true)
    }

    /**
     * handleBlock's true, false or null is returned as Any?.
     */
    override suspend fun handleBlockResponse(url: URL, blockResponse: BlockResponse): Any? {
        return handleBlock(blockResponse, url.toString(), BlockSource.INTERCEPTOR)
    }

    /**
     * Hosts containing the fixed domain string are never intercepted. Source ordinal 0 uses the
     * interceptor policy, where an empty domain list means every host; ordinal 1 uses web root
     * domains, where an empty list means none.
     */
    override fun shouldIntercept(url: URL, source: InterceptSource): Boolean {
        val currentState = state
        val host = url.host
        if (host.contains("perimeterx.net")) {
            return false
        }
        val domains: Set<String> = when (source.ordinal) {
            0 -> {
                if (currentState.policy.automaticInterceptorPolicy.interceptorType == HSAutomaticInterceptorType.NONE) {
                    return false
                }
                val interceptedDomains =
                    currentState.policy.automaticInterceptorPolicy.interceptedDomains(currentState.appId)
                // no configured domains means every domain is intercepted
                if (interceptedDomains.isEmpty()) {
                    return true
                }
                interceptedDomains
            }
            1 -> {
                val webRootDomains = currentState.policy.hybridAppPolicy.webRootDomains(currentState.appId) +
                    currentState.webRootDomains
                if (webRootDomains.isEmpty()) {
                    return false
                }
                webRootDomains
            }
            else -> throw NoWhenBranchMatchedException()
        }
        for (domain in domains) {
            // A domain written as ".example.com" or "example.com" gives the same bare and dotted
            // forms.
            val bareDomain = domain.removePrefix(".")
            val dottedDomain = "." + bareDomain
            if (url.host == bareDomain) {
                return true
            }
            // This matches subdomains only: "api.example.com" ends with ".example.com", but
            // "badexample.com" shares only "example.com", which is not equal to the dotted form.
            if (url.host.commonSuffixWith(dottedDomain) == dottedDomain) {
                return true
            }
        }
        return false
    }

    /**
     * Reasons with ordinals 4 to 7 collect touch data, and motion data when allowed, provided
     * touch detection is allowed. Those reasons go through sendChallengeRequest and leave the
     * token unchanged. Every other reason stores the returned token and notifies the doctor app.
     */
    @Throws(InterruptedException::class, NoSuchAlgorithmException::class, JSONException::class)
    suspend fun fetch(reason: RequestReason) {
        try {
            val options = CollectorOptions()
            val ordinal = reason.ordinal
            if ((ordinal == 4 || ordinal == 5 || ordinal == 6 || ordinal == 7) &&
                state.policy.detectionPolicy.allowTouchDetection
            ) {
                options.includeTouch = true
                options.includeMotion = state.policy.detectionPolicy.allowDeviceMotionDetection
            }
            val collectorResult = collector.collect(state, options)
            // Headers and cookies are refreshed from the new collector result before the request
            // is sent.
            refreshHeaders()
            shareDeviceInfo()
            var vid = storage.getString(StorageKey.VID, state.appId)
            if (vid == null || vid.length == 0) {
                vid = null
            }
            val reasonOrdinal = reason.ordinal
            if (reasonOrdinal == 4 || reasonOrdinal == 5 || reasonOrdinal == 6 || reasonOrdinal == 7) {
                sendChallengeRequest(reason, vid, collectorResult)
            } else {
                val tokenResponse = sendRequest(reason, vid, collectorResult)
                onTokenResponse(tokenResponse)
                DoctorApp.instance?.onTokenReceived()
            }
            NetworkStatusHolder.setStatus(NetworkStatus.STABLE)
        } catch (e: Exception) {
            // SSLPeerUnverifiedException is an IOException, so it must be tested first. Other
            // exceptions leave the status as it was, the exception is always rethrown, and
            // buildHeaders reads this status for its error header.
            if (e is SSLPeerUnverifiedException) {
                NetworkStatusHolder.setStatus(NetworkStatus.PINNING_ERROR)
            } else if (e is IOException) {
                NetworkStatusHolder.setStatus(NetworkStatus.CONNECTION_ERROR)
            }
            throw e
        }
    }

    /**
     * The response and its timestamp are stored even when the response is null. The best token is
     * chosen as in buildHeaders, stored, and pushed into headers and cookies.
     */
    fun onTokenResponse(tokenResponse: TokenResponse?) {
        val currentState = state
        currentState.tokenResponse = tokenResponse
        currentState.tokenTimestamp = Date().time
        if (tokenResponse != null) {
            val selected: Token?
            if (tokenResponse.tokens.isEmpty()) {
                selected = null
            } else {
                val tokens = tokenResponse.tokens
                if (tokens.size > 1) {
                    tokens.sortWith(TokenComparator(tokenResponse))
                }
                selected = tokens.first()
            }
            if (selected != null) {
                val token = StringBuilder()
                    .append(TokenType.fromName(selected.type)?.code() ?: -1)
                    .append(':')
                    .append(selected.value)
                    .toString()
                storage.setString(token, StorageKey.TOKEN, state.appId)
                refreshHeaders()
                shareDeviceInfo()
            }
        }
        // Queued reasons are processed after every token response, whether or not a token was
        // selected.
        CoroutineScope(Dispatchers.IO).launch {
            processPendingReasons()
        }
    }

    /**
     * Sends at most one queued event per call, using a new collector built on the application
     * context and the account-defender reason.
     */
    suspend fun sendPendingEvents() {
        var event: UserEvent? = null
        mutex.withLock {
            if (!state.pendingEvents.isEmpty()) {
                event = state.pendingEvents.removeFirst()
            }
        }
        val pendingEvent = event ?: return
        val application = SdkState.application ?: return
        val collectorResult = DeviceInfoCollector(application).collect(state, CollectorOptions())
        val sessionUuid = SdkState.sessionUuid
        val deviceModel = collectorResult.deviceInfo.deviceModel
        // Request ids are time based and must not repeat
        var now = System.currentTimeMillis()
        synchronized(RequestClock) {
            if (now <= RequestClock.lastTimestamp) {
                now = RequestClock.lastTimestamp + 1L
            }
            RequestClock.lastTimestamp = now
        }
        val requestId = UUID(now, 1L).toString()
        val identity = RequestIdentity(requestId, deviceModel)
        try {
            val vid = currentVid()
            val sessionId = state.tokenResponse?.sessionId
            val requestContext = RequestContext(
                state,
                sessionUuid,
                vid,
                sessionId,
                RequestReason.ACCOUNT_DEFENDER_EVENT
            )
            val payload = RequestPayload(identity, collectorResult, null, null)
            val userId = pendingEvent.userId
            val oldUserId = pendingEvent.oldUserId
            val urls = pendingEvent.urls
            val additionalData = state.additionalData
            val eventData = EventData(userId, oldUserId, urls, additionalData)
            val doctorApp = DoctorApp.instance
            // Doctor flags record what the request carries: a fingerprint, a user id, non-empty
            // additional data while the doctor app is active, and reported urls.
            if (doctorApp != null) {
                if (collectorResult.deviceInfo?.deviceFingerprint != null) {
                    doctorApp.session.checklist?.deviceFingerprintSent = true
                    doctorApp.progress.deviceFingerprintSent = true
                }
                if (userId != null) {
                    doctorApp.session.checklist?.userIdSent = true
                    doctorApp.progress.userIdSent = true
                }
                if (additionalData != null && !additionalData.isEmpty() && doctorApp.isActive()) {
                    doctorApp.session.checklist?.additionalDataSent = true
                }
                if (urls != null && !urls.isEmpty()) {
                    doctorApp.onUrlsReported()
                }
            }
            ApiClient().send(ApiRequest(requestContext, payload, eventData))
        } catch (e: Exception) {
            // Send failures are swallowed, except that an invalid app id is passed to the
            // controller, which blocks this coroutine until it returns.
            if (e.message == DalviTroErrorType.INVALID_APP_ID.message() && controller != null) {
                runBlocking {
                    controller.onInvalidAppId(state.appId)
                }
            }
        } finally {
            // the old user id is reported once only
            if (pendingEvent.oldUserId != null) {
                storage.setString(null, StorageKey.OLD_USER_ID, state.appId)
            }
        }
    }

    /**
     * Each helper forwards to HSBelreMex.delegate and does nothing while that delegate is null;
     * the controller posts these calls to the main thread.
     */
    companion object {
        fun notifyChallengeSolved(appId: String) {
            HSBelreMex.delegate?.belreMexChallengeSolved(appId)
        }

        fun notifyChallengeRendered(rendered: Boolean, controller: BelreMexController) {
            if (rendered) {
                HSBelreMex.delegate?.belreMexChallengeRendered(controller.state.appId)
            } else {
                HSBelreMex.delegate?.belreMexChallengeRenderFailed(controller.state.appId)
            }
        }

        fun notifyRequestBlocked(url: String?, appId: String) {
            HSBelreMex.delegate?.belreMexRequestBlocked(url, appId)
        }

        fun notifyChallengeCancelled(appId: String) {
            HSBelreMex.delegate?.belreMexChallengeCancelled(appId)
        }

        fun notifyHeadersUpdated(headers: HashMap<String, String>, appId: String) {
            HSBelreMex.delegate?.belreMexDidUpdateHeaders(headers, appId)
        }

        /**
         * Skipped when the controller has no SdkController. Cookie mode ordinal 0 sets the cookies
         * and notifies the doctor app, ordinal 1 refreshes the web view bridge without using the
         * list, and any other ordinal throws.
         */
        fun applyDeviceInfoCookies(
            controller: BelreMexController,
            info: SharedDeviceInfo,
            cookies: ArrayList<String>
        ) {
            if (controller.controller != null) {
                when (SdkState.cookieMode.ordinal) {
                    0 -> {
                        CookieHelper.setCookies(cookies)
                        DoctorApp.instance?.onCookiesSet()
                    }
                    1 -> SdkState.webViewBridge.refresh()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

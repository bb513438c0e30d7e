package payment

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quadadex.payment.hpp.model.HppFiservSuccessResponse
import o.LookupResult
import java.util.Collections
import java.util.IdentityHashMap

/**
 * The results of hosted payment sessions as the app received them, by session id: the payment
 * processor's success response (and whether the order must still be looked up on the server), or
 * the raw text of the page's redirect link when no response came.
 */
object PaymentResultCache {

    private class Entry(val sessionId: String, val requiresOrderLookup: Boolean)

    /** A link response read for a session. */
    class LinkResponse(val response: LookupResult)

    private val responses = HashMap<String, HppFiservSuccessResponse>()
    private val entries = Collections.synchronizedMap(IdentityHashMap<HppFiservSuccessResponse, Entry>())
    private val linkResponses = HashMap<String, String>()
    private val gson = Gson()

    /** Keeps the processor's response of the session. */
    @Synchronized
    fun putResponse(sessionId: String, response: HppFiservSuccessResponse, requiresOrderLookup: Boolean) {
        responses[sessionId] = response
        entries[response] = Entry(sessionId, requiresOrderLookup)
    }

    @Synchronized
    fun getCachedResponse(sessionId: String): HppFiservSuccessResponse? = responses[sessionId]

    /** Keeps the JSON text the page's redirect link carried for the session. */
    @Synchronized
    fun putLinkResponse(sessionId: String, json: String) {
        linkResponses[sessionId] = json
    }

    /** The link response of the session, read; null when none came or it can't be read. */
    @Synchronized
    fun parseLinkResponse(sessionId: String): LinkResponse? {
        val json = linkResponses[sessionId] ?: return null
        return try {
            gson.fromJson(json, LookupResult::class.java)?.let {
                if (it.sessionId == null) it.sessionId = sessionId
                LinkResponse(it)
            }
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    @Synchronized
    fun clear() {
        responses.clear()
        entries.clear()
        linkResponses.clear()
    }

    internal fun requiresOrderLookup(response: HppFiservSuccessResponse): Boolean? = entries[response]?.requiresOrderLookup

    internal fun sessionIdOf(response: HppFiservSuccessResponse): String? = entries[response]?.sessionId
}

/** Whether the order paid with this cached response must still be looked up on the server. */
val HppFiservSuccessResponse.requiresOrderLookup: Boolean?
    get() = PaymentResultCache.requiresOrderLookup(this)

/** The session this cached response belongs to. */
val HppFiservSuccessResponse.sessionId: String?
    get() = PaymentResultCache.sessionIdOf(this)

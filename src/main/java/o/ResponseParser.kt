package o

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.quadadex.payment.hpp.model.HppFiservSuccessResponse
import common.ErrorLogger
import common.FiservExtra
import payment.PaymentSession

/**
 * Reads what the hosted payment page sends back through its finish link
 * ("ucom://finish?response=<json>") and builds the script that starts the page.
 */
object ResponseParser {
    private const val FINISH_PREFIX = "ucom://finish?response="

    /** The code and message of a finish link that carries no token (an error or a cancel). */
    class LinkDetail(
        @SerializedName("code") var code: Any? = null,
        @SerializedName("description") var description: String? = null
    )

    /** A finish link's response that is not a success. */
    class LinkResponse(val response: LinkDetail?)

    /** The processor's success response of a finish link; null when it holds no token. */
    @JvmStatic
    fun parseSuccessResponse(url: String): HppFiservSuccessResponse? {
        if (!url.startsWith(FINISH_PREFIX)) return null
        return try {
            Gson().fromJson(url.removePrefix(FINISH_PREFIX), HppFiservSuccessResponse::class.java)
                ?.takeIf { it.token != null }
        } catch (e: JsonParseException) {
            ErrorLogger.logException(e)
            null
        }
    }

    /** The code and description of a finish link; null when the link isn't one or can't be read. */
    @JvmStatic
    fun parseLinkResponse(url: String): LinkResponse? {
        if (!url.startsWith(FINISH_PREFIX)) return null
        return try {
            Gson().fromJson(url.removePrefix(FINISH_PREFIX), LinkDetail::class.java)?.let { LinkResponse(it) }
        } catch (e: JsonParseException) {
            ErrorLogger.logException(e)
            null
        }
    }

    /**
     * One JavaScript statement that starts the page with the session, the page type and the card
     * the page works on.
     */
    @JvmStatic
    fun buildInjectionScript(pageType: String?, session: LiveData<PaymentSession>, extra: FiservExtra?): String {
        val config = linkedMapOf<String, Any?>(
            "sessionId" to session.value?.getSessionId(),
            "userId" to session.value?.getUserId(),
            "pageType" to pageType,
            "cardType" to extra?.cardInfo?.cardType,
            "cardNumber" to extra?.cardInfo?.cardNumber,
            "fdAccountId" to extra?.cardInfo?.fdAccountId
        )
        return "uComClient.init(${Gson().toJson(config)});"
    }
}

package payment

import android.content.Context
import app.ApiClient
import app.VaultService
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.hpp.HppVaultCard
import com.ixverix.android.sdk.hpp.HppVaultCardPrimary
import common.ApiCallback
import common.ApiErrorParser
import common.UnauthorizedException
import core.SdkClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * [HppRepository] over the payment server at the API base URL of the settings, on the signed-in
 * connection with the headers set by [setHeaders] added.
 */
class HppRepositoryImpl : HppRepository {

    private var context: Context? = null
    private val headers = HashMap<String, String>()

    override fun attach(context: Context) {
        this.context = context.applicationContext ?: context
    }

    override fun setHeaders(headers: HashMap<String, String>) {
        this.headers.clear()
        this.headers.putAll(headers)
    }

    override fun fetchSession(sessionId: String?, callback: ApiCallback<Any?>) {
        val id = sessionId?.takeIf { it.isNotEmpty() } ?: headers["sessionId"].orEmpty()
        if (id.isEmpty()) {
            callback.error(IllegalArgumentException("No payment session"))
            return
        }
        val api = service(HppService::class.java, callback) ?: return
        api.getSession(id).enqueue(handler(callback))
    }

    override fun fetchSessionDetails(sessionId: String, callback: ApiCallback<Any?>) {
        val api = service(HppService::class.java, callback) ?: return
        api.getSessionDetails(sessionId).enqueue(handler(callback))
    }

    override fun submit(request: TokenRequest, callback: ApiCallback<Any?>) {
        val sessionId = request.sessionId ?: headers["sessionId"].orEmpty()
        val api = service(HppService::class.java, callback) ?: return
        api.submitToken(sessionId, request).enqueue(handler(callback))
    }

    override fun fetchCards(callback: ApiCallback<Any?>) {
        val api = service(VaultService::class.java, callback) ?: return
        api.getCards().enqueue(handler(callback))
    }

    override fun updateOrder(isNew: Boolean, item: HppVaultCard, callback: ApiCallback<Any?>) {
        val api = service(VaultService::class.java, callback) ?: return
        if (isNew) {
            api.addCard(item).enqueue(handler(callback) { it != null })
        } else {
            val id = item.cardId
            if (id.isNullOrEmpty()) {
                callback.error(IllegalArgumentException("The card has no id"))
                return
            }
            api.updateCard(id, item).enqueue(handler(callback))
        }
    }

    override fun updateCartItem(item: HppVaultCard, callback: ApiCallback<Any?>) {
        val id = item.cardId
        if (id.isNullOrEmpty()) {
            callback.error(IllegalArgumentException("The card has no id"))
            return
        }
        val api = service(VaultService::class.java, callback) ?: return
        val request = HppVaultCardPrimary(fdCardId = item.fdCardId, primary = true, vaultTokenDetails = item.vaultTokenDetails)
        api.setPrimaryCard(id, request).enqueue(handler(callback))
    }

    override fun fetchToken(sessionId: String, callback: ApiCallback<Any?>) {
        val api = service(VaultService::class.java, callback) ?: return
        api.fetchAccessToken().enqueue(handler(callback) { it?.accessToken })
    }

    override fun fetchTokenForIp(sessionId: String, userIp: String, callback: ApiCallback<Any?>) {
        headers["sessionId"] = sessionId
        headers["userIp"] = userIp
        fetchToken(sessionId, callback)
    }

    override fun submitCustomer(request: CustomerRequest, callback: ApiCallback<Any?>) {
        val api = service(HppService::class.java, callback) ?: return
        api.submitCustomer(request).enqueue(handler(callback))
    }

    /** A service at the API base URL; null (and the callback told) when no base URL is set. */
    private fun <S> service(type: Class<S>, callback: ApiCallback<Any?>): S? {
        var baseUrl = DunkinSettingsManager.getInstance().apiBaseUrl
        if (baseUrl.isNullOrEmpty()) {
            callback.error(IllegalStateException("No API base URL is set"))
            return null
        }
        val connection = SdkClient.getInstance().defaultHeaderManager
        val extra = headers.filterValues { it.isNotEmpty() }
        if (extra.isEmpty()) {
            return connection.createService(type)
        }
        if (!baseUrl.endsWith("/")) baseUrl += "/"
        val all = HashMap(connection.headers)
        all.putAll(extra)
        val client = ApiClient()
        client.addHeaders(all)
        client.addHeaderInterceptor()
        return client.createService(baseUrl, type)
    }

    /**
     * Hands a response to the callback: a successful body through [map], 401 as an
     * UnauthorizedException, any other status as the ApiError its body tells.
     */
    private fun <T> handler(callback: ApiCallback<Any?>, map: (T?) -> Any? = { it }): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    callback.error(UnauthorizedException("HTTP 401"))
                } else {
                    val error = ApiErrorParser.parse(response)
                    if (error.status == null) error.status = response.code().toString()
                    callback.error(error, null)
                }
                return
            }
            callback.complete(response.code(), map(response.body()))
        }

        override fun onFailure(call: Call<T>, t: Throwable) = callback.error(t)
    }
}

package app

import android.content.Context
import common.ApiCallback
import common.ApiError
import common.ApiException
import common.CreditCard
import common.ErrorType
import common.UnauthorizedException
import o.NetworkUtils
import o.PaymentManager

/**
 * One load of the user's saved hosted-payment cards (the vault) through PaymentManager, with extra
 * headers (session id, user IP) for that call only. The callback gets the cards, or an ApiError:
 * NO_NETWORK when the device is offline, TOKEN_REVOKED when the session is refused, NOT_FOUND when
 * the user has no cards.
 */
class CreditCardRequest {

    private var context: Context? = null
    private var headers: HashMap<String, String>? = null

    fun setContext(context: Context) {
        this.context = context.applicationContext
    }

    fun setHeaders(headers: HashMap<String, String>) {
        this.headers = headers
    }

    fun execute(callback: ApiCallback<List<CreditCard?>?>) {
        val ctx = context
        if (ctx != null && !NetworkUtils.isNetworkAvailable(ctx)) {
            callback.error(ApiError(ErrorType.NO_NETWORK), null)
            return
        }
        val payments = PaymentManager.getInstance()
        payments.headers = headers
        payments.retrieveCreditCards(object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                payments.headers = null
                callback.complete(code, payments.getSavedCards())
            }

            override fun error(error: Throwable) {
                payments.headers = null
                callback.error(toApiError(error), null)
            }
        })
    }

    private fun toApiError(error: Throwable): ApiError = when {
        error is UnauthorizedException -> ApiError(ErrorType.TOKEN_REVOKED, error.message)
        error is ApiException && error.errors.any { it.status == "404" || it.code == "404" } ->
            ApiError(ErrorType.NOT_FOUND, error.message, "404")
        error is ApiException && error.firstChannel != null -> error.firstChannel!!
        else -> ApiError(error)
    }
}

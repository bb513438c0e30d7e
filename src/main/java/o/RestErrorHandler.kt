package o

import android.content.Context
import common.ApiError
import common.ApiErrorParser
import o.AppSettingsCallback as RestCallback

/**
 * Hands the error of a failed REST call on to the caller's callback as the Throwable the screens
 * handle (see [ApiErrorParser]). Nothing happens without a callback.
 */
object RestErrorHandler {

    @JvmStatic
    fun handle(callback: RestCallback?, error: ApiError?, context: Context?) {
        callback?.error(ApiErrorParser.parse(error, context))
    }
}

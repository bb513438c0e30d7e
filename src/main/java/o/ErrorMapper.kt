package o

import android.content.Context
import common.ApiError
import common.ApiErrorParser

/**
 * Turns the ApiError of a failed call into the Throwable screens handle (see ApiErrorParser).
 */
object ErrorMapper {

    @JvmStatic
    fun map(error: ApiError?, context: Context?): Throwable = ApiErrorParser.parse(error, context)

    @JvmStatic
    fun mapError(error: ApiError?, context: Context?): Throwable = ApiErrorParser.parse(error, context)

    @JvmStatic
    fun toThrowable(error: ApiError?, context: Context?): Throwable = ApiErrorParser.parse(error, context)

    /** Tells the listener (when there is one) of the failure, as the Throwable [toThrowable] makes. */
    @JvmStatic
    fun dispatchError(listener: common.ApiCallback<*>?, error: ApiError?, context: Context?) {
        listener?.error(toThrowable(error, context))
    }
}

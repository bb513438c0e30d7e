package common

import android.content.Context
import app.ErrorResponse
import app.NetworkException
import com.google.gson.Gson
import retrofit2.Response

/**
 * Reads error bodies of failed calls and turns ApiErrors into the Throwables screens handle.
 */
object ApiErrorParser {

    private val gson = Gson()

    /**
     * NO_NETWORK gives a NetworkException when the error carries no entries, SESSION_EXPIRED a
     * SessionExpiredException, TOKEN_REVOKED and TOKEN_EXPIRED an UnauthorizedException; every
     * other error an ApiErrorException of the body's entries (or of the error itself).
     */
    @JvmStatic
    fun parse(error: ApiError?, context: Context?): Throwable {
        if (error == null) {
            return ApiErrorException(ApiError(type = ErrorType.API_ERROR))
        }
        return when (error.type) {
            ErrorType.SESSION_EXPIRED -> SessionExpiredException(error.message)
            ErrorType.TOKEN_REVOKED, ErrorType.TOKEN_EXPIRED -> UnauthorizedException(error.message)
            ErrorType.NO_NETWORK -> if (error.errors.isEmpty()) {
                NetworkException()
            } else {
                ApiErrorException(error.errors)
            }
            else -> ApiErrorException(if (error.errors.isEmpty()) listOf(error) else error.errors)
        }
    }

    /** A Throwable is already what screens handle; it is returned as it is. */
    @JvmStatic
    fun parse(error: Throwable?, context: Context?): Throwable? = error

    /**
     * The ApiError of a failed response: its status, and its body read as
     * {"errors":[{"id","status","code","errorCode","message","detail"}]} when it is one. 502, 503
     * and 504 are marked retryable.
     */
    @JvmStatic
    fun <T> parse(response: Response<T>): ApiError {
        val body = parseBody(response.errorBody()?.string())
        val code = response.code()
        return ApiError(
            type = ErrorType.API_ERROR,
            status = code.toString(),
            errorResponse = body ?: ErrorResponse(),
            isRetryable = code == 502 || code == 503 || code == 504
        )
    }

    /** The error body in [json], or null when it is empty or not an error body. */
    @JvmStatic
    fun parseBody(json: String?): ErrorResponse? {
        if (json.isNullOrBlank()) {
            return null
        }
        return try {
            gson.fromJson(json, ErrorResponse::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }
}

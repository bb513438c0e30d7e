package app

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import retrofit2.Response
import common.AppLogger
import common.ApiError as ErrorEntry
import app.ErrorResponse as Errors

class ErrorUtils {
    companion object {
        /**
         * Helper method to return `Errors` based on a supplied error response. When available,
         * the error response body is converted to `Errors`. Otherwise, the error response
         * code and phrase are formatted in `Errors`.
         *
         * @param response An error response
         * @return `Errors` describing the nature of the error response
         */
        fun <T> errorFrom(response: Response<T>): Errors {
            var error: Errors? = null

            // Sometimes a properly formatted error response body is not returned. In these cases,
            // attempt to handle cases where the response body contains "null", is empty, or is not readable.
            try {
                // With no error body, toString() on null gives the text "null". Gson parses that,
                // or an empty body, to null rather than throwing.
                var string = response.errorBody()?.string().toString()
                AppLogger.log("ErrorUtils", string)

                // Log the error body of 4xx and 5xx responses (used to debug)
                if (response.code() in 400..599) HitLogger.logValue(
                    "Error Data",
                    string
                )

                // Deserialize the response body if error data is available
                error = GsonInstrumentation.fromJson(Gson(), string, Errors::class.java)
            } catch (e: JsonParseException) {
                // Only parse failures are caught. An IOException while reading the body reaches
                // the caller.
                AppLogger.logError("ErrorUtils", e)
            }

            // Prepare an Errors from the response body when the response body is not null
            error?.let {
                // A parsed body with no entries is treated like an unreadable one and falls
                // through to the status-code fallback.
                if (it.errors?.isNotEmpty() == true) {
                    return it
                }
            }

            // The response body was not readable or conformed to Errors. Create an Errors
            // from the response status code and phrase.
            val errors: List<ErrorEntry> = mutableListOf(
                ErrorEntry(
                    status = "",
                    code = response.code().toString(),
                    detail = response.message()
                )
            )

            // The fallback always holds exactly one entry. For example, a 404 gives code "404",
            // the HTTP reason phrase as detail, and an empty status.
            val errorResponse = Errors(errors)
            return errorResponse
        }
    }
}

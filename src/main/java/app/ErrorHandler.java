package app;

import android.content.Context;

import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import common.ApiCallback;
import retrofit2.Response;
import common.ApiError;
import common.ErrorType;
import common.ErrorLogger;
import common.ErrorReporter;
import common.ApiErrorParser;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interface for handling errors in API responses.
 * Provides functionality to handle error responses and map them to appropriate error states.
 */
public interface ErrorHandler {
    /**
     * Handles error responses from API calls.
     *
     * @param response The API response containing error information
     * @param <T> The type of the response body
     */
    <T> void onErrorResponse(Response<T> response);

    /**
     * Hands a failed call's error to its callback as the Throwable ApiErrorParser makes of it. A
     * null callback is ignored.
     */
    static void handleError(ApiCallback<?> callback, ApiError error, Context context) {
        if (callback != null) {
            callback.error(ApiErrorParser.parse(error, context));
        }
    }

    /**
     * Utility class for mapping API responses and exceptions to error states.
     *
     * <p>The two trailing constructor arguments of {@link ApiErrorResult} are the Kotlin
     * default-argument mask and marker.
     */
    final class ApiErrorMapper {
        /**
         * Maps API responses to error states.
         *
         * @param errorHandler The error handler instance
         * @param response The API response
         * @param <T> The type of the response body
         * @return The mapped error state
         */
        public static <T> ApiErrorResult mapResponse(ErrorHandler errorHandler,
                                                     Response<T> response) {
            Intrinsics.checkNotNullParameter(response, "");
            ApiError apiError = ApiErrorParser.INSTANCE.parse(response);

            // The parsed error is logged before any status handling, for every response passed in.
            ErrorLogger.INSTANCE.log("ExceptionHandler", "APIError : " + apiError);

            int code = response.code();
            // Any 4xx or 5xx status reaches the handler first, whatever the error code below maps
            // to; other statuses skip it.
            if (code >= 400 && code < 600) {
                errorHandler.onErrorResponse(response);
            }

            if (!apiError.getErrors().isEmpty()) {
                // Only the first error detail is checked; a null or unrecognised code falls
                // through to a plain API_ERROR.
                ApiError errorDetail = apiError.getErrors().get(0);
                String errorCode = errorDetail.getCode();

                if (errorCode != null) {
                    switch (errorCode) {
                        case "maintenance-mode":
                            // Mask bits mark defaulted parameters, bit 0 being the first: 12 = 4 +
                            // 8 defaults the third and fourth, so apiError and the true flag are
                            // passed explicitly.
                            return new ApiErrorResult
                                    (ErrorType.API_ERROR, apiError, null, null, true, 12, null);
                        case "session_expiration":
                            // Mask 30 = 2 + 4 + 8 + 16 defaults every argument after the type, so
                            // the nulls and false here are ignored.
                            return new ApiErrorResult
                                    (ErrorType.SESSION_EXPIRED, null, null, null, false, 30, null);
                        case "expired_token":
                            return new ApiErrorResult
                                    (ErrorType.TOKEN_EXPIRED, null, null, null, false, 30, null);
                        case "invalid_token":
                            return new ApiErrorResult
                                    (ErrorType.TOKEN_REVOKED, null, null, null, false, 30, null);
                        case "get-client-failed":
                            return new ApiErrorResult
                                    (ErrorType.OAUTH_FAILED, null, null, null, false, 30, null);
                        default:
                            break;
                    }
                }
            }

            // Mask 28 = 4 + 8 + 16 keeps apiError explicit and defaults the rest.
            return new ApiErrorResult(ErrorType.API_ERROR, apiError, null, null, false, 28, null);
        }
        
        /**
         * Maps exceptions to error states.
         *
         * @param errorHandler The error handler instance
         * @param exception The exception that occurred
         * @return The mapped error state
         */
        public static ApiErrorResult mapException(ErrorHandler errorHandler,
                                                  Exception exception) {
            Intrinsics.checkNotNullParameter((Object) exception, "");
            ErrorLogger.INSTANCE.logException("ExceptionHandler", exception);

            // Type checks run before message checks. Mask 26 = 2 + 8 + 16 keeps the exception
            // explicit.
            if (exception instanceof ConnectException) {
                return new ApiErrorResult
                        (ErrorType.NO_NETWORK, null, exception, null, false, 26, null);
            } else if (exception instanceof MalformedJsonException) {
                return new ApiErrorResult
                        (ErrorType.BAD_RESPONSE, null, exception, null, false, 26, null);
            } else if (exception instanceof SocketTimeoutException) {
                return new ApiErrorResult
                        (ErrorType.NO_NETWORK, null, exception, null, false, 26, null);
            } else if (Intrinsics.areEqual((Object) exception.getMessage(), (Object) "invalid_token")) {
                // Messages must match exactly; a null message matches none and ends in UNKNOWN.
                // Token and session results carry no exception.
                return new ApiErrorResult
                        (ErrorType.TOKEN_REVOKED, null, null, null, false, 30, null);
            } else if (Intrinsics.areEqual((Object) exception.getMessage(), (Object) "expired_token")) {
                return new ApiErrorResult
                        (ErrorType.TOKEN_EXPIRED, null, null, null, false, 30, null);
            } else if (Intrinsics.areEqual((Object) exception.getMessage(), (Object) "session_expiration")) {
                return new ApiErrorResult
                        (ErrorType.SESSION_EXPIRED, null, null, null, false, 30, null);
            } else {
                new Throwable(exception);
                return new ApiErrorResult
                        (ErrorType.UNKNOWN, null, exception, null, false, 26, null);
            }
        }

        /**
         * Records the error code and message of an API response.
         *
         * @param errorHandler The error handler instance
         * @param response The API response to record
         * @param <T> The type of the response body
         */
        public static <T> void logResponse(ErrorHandler errorHandler,
                                           Response<T> response) {
            Intrinsics.checkNotNullParameter(response, "");
            ErrorReporter reporter = ErrorReporter.INSTANCE;
            reporter.setInt("Error Code", response.code());

            String message = response.message();
            // Throws if the response has a null message, after the code has already been recorded.
            Intrinsics.checkNotNullExpressionValue((Object) message, "");
            reporter.setString("Error Message", message);
        }
    }
}

package app;

import java.io.IOException;

import common.ApiError;
import common.ApiErrorParser;
import common.ErrorType;
import retrofit2.Response;

/**
 * Turns the failures of Retrofit calls into ApiErrors: an exception (no connection, unreadable
 * answer) or an error response, whose body is read by {@link ApiErrorParser}.
 */
public interface ErrorParser {

    <T> void handleResponse(Response<T> response);

    /** The shared implementation the parsers hand on to. */
    final class ApiErrorMapper {
        private ApiErrorMapper() {
        }

        /** An IOException (also wrapped) means the call could not reach the server. */
        public static ApiError mapError(ErrorParser parser, Exception exc) {
            Throwable cause = exc.getCause() != null ? exc.getCause() : exc;
            ErrorType type = cause instanceof IOException ? ErrorType.NO_NETWORK : ErrorType.UNKNOWN;
            return new ApiError(type, cause.getMessage());
        }

        /** A failed response is read for its error; a successful one needs nothing. */
        public static <T> void handleResponse(ErrorParser parser, Response<T> response) {
            if (!response.isSuccessful()) {
                parseError(parser, response);
            }
        }

        public static <T> ApiError parseError(ErrorParser parser, Response<T> response) {
            return ApiErrorParser.parse(response);
        }
    }
}

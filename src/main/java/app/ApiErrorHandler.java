/*
 * Turns an ApiError into the error an ApiCallback receives, choosing by the error's type.
 * handleResponse logs each case and then, depending on type, calls back, posts a
 * SessionExpiredEvent, or starts client re-authentication before reporting. toThrowable builds the
 * API_ERROR and NO_NETWORK errors the same way but returns them instead of calling back.
 * reportErrors and defaultErrors share the conversion of response entries into ErrorCodeInfo
 * items, falling back to a one-entry unknown-error list when getErrorResponse() returns null.
 */
package app;

import common.ApiCallback;
import common.ApiClient;
import common.ApiError;
import common.ApiErrorParser;
import common.AppLogger;
import common.ClientCredentials;
import common.ResultCallback;
import common.SessionExpiredEvent;

import com.dunkinbrands.otgo.R;

import android.content.Context;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;

import java.util.ArrayList;
import java.util.List;

public class ApiErrorHandler {

    /**
     * cb may be null: every branch still logs and runs its side effects but reports nothing.
     * context is read or passed on in the OAUTH_FAILED, API_ERROR, NO_NETWORK and default
     * branches.
     */
    public static void handleResponse(ApiCallback cb, ApiError message, Context context) {
        if (message != null) {
            AppLogger.d("====================", "=============getCode============ : " + message.getType());
            switch (message.getType()) {
                case TOKEN_REVOKED:
                    if (cb != null) {
                        // A revoked token is reported as a bare TokenRevokedException, with none
                        // of the message's detail carried over.
                        cb.error(new TokenRevokedException());
                    }
                    AppLogger.d("====================", "=============TOKEN_REVOKED============ : ");
                    break;
                case SESSION_EXPIRED:
                    // The callback is not invoked for an expired session, so the event posted on
                    // the bus is the only signal on this path.
                    new CardfreeInjectorWrapper().getBus().post(new SessionExpiredEvent());
                    AppLogger.d("====================", "=============SESSION_EXPIRED============ : ");
                    break;
                case OAUTH_FAILED:
                    // Re-authentication is only started here. Its ResultCallback just logs, and
                    // reportErrors below runs straight after the call rather than from complete or
                    // error, so cb gets the original failure whatever the re-authentication
                    // outcome.
                    ApiClient.getInstance().authenticateClient(new ClientCredentials("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), new ResultCallback() {
                        @Override
                        public void complete(int resultCode, Object data) {
                            AppLogger.d("====================", "=============OAUTH SUCCESS============ : ");
                        }

                        @Override
                        public void error(Throwable cause) {
                            AppLogger.d("====================", "=============OAUTH ERROR============ : " + cause);
                        }
                    });
                    AppLogger.d("====================", "=============OAUTH_FAILED============ : ");
                    reportErrors(cb, message, context);
                    break;
                case API_ERROR:
                    reportErrors(cb, message, context);
                    AppLogger.d("====================", "=============API_ERROR============ : ");
                    break;
                case NO_NETWORK:
                    // A single ErrorCodeInfo with null fields carries only the localized
                    // network-error text as its detail.
                    ErrorCodeInfo[] errors = new ErrorCodeInfo[]{new ErrorCodeInfo(null, null, null)};
                    errors[0].setDetail(context.getString(R.string.network_error_message));
                    if (cb != null) {
                        cb.error(new ApiErrors(errors));
                    }
                    AppLogger.d("====================", "=============NO_NETWORK============ : ");
                    break;
                default:
                    if (cb != null) {
                        // Types not handled above are converted by ApiErrorParser.
                        cb.error(ApiErrorParser.parse(message, context));
                    }
                    AppLogger.d("====================", "=============UNKNOWN============ : ");
                    break;
            }
        } else {
            // With a null message the callback gets error(null), so ApiCallback implementations
            // must accept a null cause. Nothing happens when cb is also null.
            if (cb != null) {
                AppLogger.d("====================", "=============EMPTY MESSAGE============ : ");
                cb.error(null);
            }
        }
    }

    /**
     * Converts the message's entries into ErrorCodeInfo items and hands them to cb as one
     * ApiErrors. An empty entry list yields an ApiErrors with no items, whose getFirstChannel
     * returns null.
     */
    private static void reportErrors(ApiCallback cb, ApiError message, Context context) {
        ErrorResponse errorResponse = message.getErrorResponse();

        List<ApiError> errorEntries;
        if (errorResponse != null) {
            errorEntries = errorResponse.getErrors();
        } else {
            errorEntries = defaultErrors(context);
        }

        ErrorCodeInfo[] errorItems = new ErrorCodeInfo[errorEntries.size()];
        for (int i = 0; i < errorEntries.size(); i++) {
            String code = errorEntries.get(i).getId();
            String description = errorEntries.get(i).getCode();
            errorItems[i] = new ErrorCodeInfo(code, description, errorEntries.get(i).getMessage());
        }

        if (cb != null) {
            cb.error(new ApiErrors(errorItems));
        }
    }

    /**
     * Builds the same errors as handleResponse for API_ERROR and NO_NETWORK, without calling back,
     * logging or re-authorizing. message must be non-null. Every other code, OAUTH_FAILED
     * included, goes to ApiErrorParser.parse(message, context).
     */
    public static Throwable toThrowable(ApiError message, Context context) {
        // Unlike handleResponse, TOKEN_REVOKED here yields the parser's result rather than a
        // TokenRevokedException, and SESSION_EXPIRED posts no event.
        switch (message.getType()) {
            case API_ERROR:
                ErrorResponse errorResponse = message.getErrorResponse();

                List<ApiError> errorEntries;
                if (errorResponse != null) {
                    errorEntries = errorResponse.getErrors();
                } else {
                    errorEntries = defaultErrors(context);
                }

                ErrorCodeInfo[] errorItems = new ErrorCodeInfo[errorEntries.size()];
                for (int i = 0; i < errorItems.length; i++) {
                    String code = errorEntries.get(i).getId();
                    String description = errorEntries.get(i).getCode();
                    errorItems[i] = new ErrorCodeInfo(code, description, errorEntries.get(i).getMessage());
                }

                return new ApiErrors(errorItems);
            case NO_NETWORK:
                ErrorCodeInfo[] errors = new ErrorCodeInfo[]{new ErrorCodeInfo(null, null, null)};
                errors[0].setDetail(context.getString(R.string.network_error_message));
                return new ApiErrors(errors);
            default:
                return ApiErrorParser.parse(message, context);
        }
    }

    /**
     * Used whenever getErrorResponse() is null, so the resulting ApiErrors then holds exactly one
     * item built from the unknown-error string. A new list is built on each call.
     */
    public static List<ApiError> defaultErrors(Context context) {
        List<ApiError> entries = new ArrayList<>();
        entries.add(new ApiError(null, context.getString(R.string.error_unknown), ""));
        return entries;
    }
}

package app;

import o.Callback;

import android.content.Context;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an ApiResponse into a call on the callback's error, with side effects for some codes. cb
 * may be null in every branch; context is needed for API_ERROR, OAUTH_FAILED and NO_NETWORK.
 */
public class ApiErrorHandler {

    /**
     * A null message reports error(null), and only when cb is present. SESSION_EXPIRED never
     * reaches cb at all; it only posts a SessionExpiredRequest.
     */
    public static void handleResponse(Callback cb, ApiResponse message, Context context) {
        if (message != null) {
            Logs.LOG.d("====================", "=============getCode============ : " + message.getCode());
            switch (message.getCode()) {
                case TOKEN_REVOKED:
                    if (cb != null) {
                        cb.error(new TokenRevokedException());
                    }
                    Logs.LOG.d("====================", "=============TOKEN_REVOKED============ : ");
                    break;
                case SESSION_EXPIRED:
                    new CardfreeInjectorWrapper().getContext().post(new SessionExpiredRequest());
                    Logs.LOG.d("====================", "=============SESSION_EXPIRED============ : ");
                    break;
                case OAUTH_FAILED:
                    // The outcome of authorize is only logged. cb still gets this response's
                    // errors from reportErrors below, whatever authorize does.
                    AuthProvider.getOauthClient().authorize(ServiceLocator.getInstance().getCredentials(), new Callback() {
                        @Override
                        public void complete(int resultCode, Object data) {
                            Logs.LOG.d("====================", "=============OAUTH SUCCESS============ : ");
                        }

                        @Override
                        public void error(Throwable cause) {
                            Logs.LOG.d("====================", "=============OAUTH ERROR============ : " + cause);
                        }
                    });
                    Logs.LOG.d("====================", "=============OAUTH_FAILED============ : ");
                    reportErrors(cb, message, context);
                    break;
                case API_ERROR:
                    reportErrors(cb, message, context);
                    Logs.LOG.d("====================", "=============API_ERROR============ : ");
                    break;
                case NO_NETWORK:
                    // A single item with null id and code, and only its detail set from the
                    // NO_NETWORK string.
                    ErrorCodeInfo[] errors = new ErrorCodeInfo[]{new ErrorCodeInfo(null, null, null)};
                    errors[0].setDetail(context.getString(Res.ErrorStrings.NO_NETWORK));
                    if (cb != null) {
                        cb.error(new ApiErrors(errors));
                    }
                    Logs.LOG.d("====================", "=============NO_NETWORK============ : ");
                    break;
                default:
                    if (cb != null) {
                        cb.error(message.toThrowable());
                    }
                    Logs.LOG.d("====================", "=============UNKNOWN============ : ");
                    break;
            }
        } else {
            if (cb != null) {
                Logs.LOG.d("====================", "=============EMPTY MESSAGE============ : ");
                cb.error(null);
            }
        }
    }

    private static void reportErrors(Callback cb, ApiResponse message, Context context) {
        // A null body falls back to one UNKNOWN entry, so cb always gets at least one item in that
        // case.
        ErrorResponse errorResponse = message.getBody();

        List<ErrorEntry> errorEntries;
        if (errorResponse != null) {
            errorEntries = errorResponse.getErrors();
        } else {
            errorEntries = defaultErrors(context);
        }

        ErrorCodeInfo[] errorItems = new ErrorCodeInfo[errorEntries.size()];
        for (int i = 0; i < errorEntries.size(); i++) {
            // The entry's id becomes the item's first argument and its code the second; keep this
            // order in step with toThrowable.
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
     * included, goes to message.toThrowable().
     */
    public static Throwable toThrowable(ApiResponse message, Context context) {
        switch (message.getCode()) {
            case API_ERROR:
                ErrorResponse errorResponse = message.getBody();

                List<ErrorEntry> errorEntries;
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
                errors[0].setDetail(context.getString(Res.ErrorStrings.NO_NETWORK));
                return new ApiErrors(errors);
            default:
                return message.toThrowable();
        }
    }

    public static List<ErrorEntry> defaultErrors(Context context) {
        // Returns a new mutable list holding one entry: null id, empty code and the UNKNOWN string
        // as message.
        List<ErrorEntry> entries = new ArrayList<>();
        entries.add(new ErrorEntry(null, "", context.getString(Res.ErrorStrings.UNKNOWN)));
        return entries;
    }
}

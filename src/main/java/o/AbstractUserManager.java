/*
 * Base class for a user-account manager that sends account requests through two data stores and
 * passes parsed results to subclass hooks. Each public operation builds a ResponseCallback,
 * prepares a URL or JSON body, and hands both to AccountDataStore (profile fetch and update,
 * password calls, email check) or EnrollmentDataStore (registration). On success, the callback
 * parses the String response with Gson where needed and calls retrieveDataComplete or
 * registerComplete. It then forwards the code and raw response to the optional ApiCallback. Every
 * error path goes to ErrorHandler.handleError with the listener and context. Headers from
 * BaseManager are copied onto the data store before the update, password and registration calls.
 */
package o;

import core.AppEnvironment;
import com.ixverix.android.sdk.settings.objects.GiftCardData;

import common.Utils;
import common.LoginData;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import common.EventBus;
import common.EventSubscriber;
import common.ApiError;
import common.ResponseCallback;
import common.ApiCallback;
import common.Editable;
import common.LoggedOutEvent;
import app.ErrorHandler;

/**
 * T is the editable profile used for edits and password resets, X the registration input, R the
 * gift card data for gift-card registration, and M the password-change input; L appears only in
 * this declaration.
 */
public abstract class AbstractUserManager<T extends Editable, X extends RegisterUserRequest, R extends GiftCardData, L extends LoginData, M extends PasswordData> extends BaseManager {
    private static final String TAG = "AbstractUserManager";

    protected AccountDataStore accountDataStore;
    protected Context context;
    private final EnrollmentDataStore enrollmentDataStore;
    EventBus bus;

    /**
     * Context and event bus come from a fresh CardfreeInjectorWrapper; both data stores are built
     * on that context, so they exist as soon as construction ends.
     */
    public AbstractUserManager() {
        CardfreeInjectorWrapper wrapper = new CardfreeInjectorWrapper();
        context = wrapper.getContext();
        bus = wrapper.getEventBus();
        // Registering here is what lets the subscriber method below receive LoggedOutEvent posts
        // on this bus.
        bus.register(this);
        enrollmentDataStore = new EnrollmentDataStore(context);
        accountDataStore = new AccountDataStore(context);
    }

    public EnrollmentDataStore getEnrollmentDataStore() {
        return enrollmentDataStore;
    }

    @EventSubscriber
    public abstract void onLoggedOutEvent(LoggedOutEvent event);

    /**
     * Fetches the current user from the URL built by getUserMeUrl; options may be null, which
     * requests the defaults.
     */
    public void retrieveUserData(UserDataRequest options,  @Nullable final ApiCallback listener) {
        final ResponseCallback callback = new ResponseCallback() {
            @Override
            public void complete(int code, Object response) {
                // The cast assumes the data store delivers a String; any other type would throw
                // ClassCastException here.
                handleResponse(code, (String) response);
            }

            public void handleResponse(int code, String response) {
                if (response != null) {
                    try {
                        JsonObject object = JsonParser.parseString(response).getAsJsonObject();
                        // The Cryptographer argument is always null from this path. A response
                        // that is not a JSON object throws, is only logged, and skips the subclass
                        // hook.
                        AbstractUserManager.this.retrieveDataComplete(options, object, null);
                    } catch (Exception e) {
                        Utils.logException(e);
                    }
                }

                // The listener is still told of completion with the raw response, even when
                // parsing failed or the response was null.
                if (listener != null) {
                    listener.complete(code, response);
                }
            }

            @Override
            public void error(ApiError error, Call fcall) {
                ErrorHandler.handleError(listener, error, AbstractUserManager.this.context);
            }
        };
        String url = getUserMeUrl(options);
        this.accountDataStore.fetchByName(url, callback);
    }

    /**
     * Always asks for creditcard=false and adds giftcard or preference only when the option is
     * false. For example, giftCard false and preference true gives
     * "/account-management/v1/users/me?creditcard=false&giftcard=false". Null options give just
     * "?creditcard=false".
     */
    private String getUserMeUrl(UserDataRequest options) {
        StringBuilder url = new StringBuilder();
        url.append("/account-management/v1/users/me");
        url.append("?creditcard=false");

        if (options != null) {
            if (!options.getGiftCard()){
                url.append("&giftcard=").append(options.getGiftCard());
            }

            if (!options.getPreference()){
                url.append("&preference=").append(options.getPreference());
            }
        }

        return url.toString();
    }

    protected abstract void retrieveDataComplete(UserDataRequest options, JsonObject response, Cryptographer cryptographer);

    /**
     * Sends only the fields the data object puts in toUpdateDataJSONObject to the same users/me
     * URL used for fetching. A null JSON object is sent as a null body.
     */
    public void editUserData(@androidx.annotation.NonNull final T data, UserDataRequest options, @Nullable final ApiCallback listener) {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void complete(int code, Object response) {
                this.handleEdit(code, (String) response);
            }

            public void handleEdit(int code, String response) {
                try {
                    // The edit bitmap is cleared whether the update succeeded or failed (see error
                    // below). Callers must therefore re-mark fields before retrying. A failure
                    // while clearing is logged so the listener is still called.
                    data.clearEditBitMap();
                } catch (Exception e) {
                    Utils.logException(e);
                }

                if (listener != null) {
                    listener.complete(code, response);
                }

            }

            @Override
            public void error(ApiError error, Call fcall) {
                ErrorHandler.handleError(listener, error, AbstractUserManager.this.context);
                data.clearEditBitMap();
            }
        };
        String url = getUserMeUrl(options);
        JSONObject obj = data.toUpdateDataJSONObject();
        String jsonData = obj == null ? null : JSONObjectInstrumentation.toString(obj);
        // Headers are copied only when BaseManager holds some; otherwise the data store keeps
        // whatever it had.
        if (getHeaders() != null) {
            accountDataStore.setHeaders(getHeaders());
        }

        accountDataStore.updateAccount(url, jsonData, callback);
    }

    /**
     * Subclasses decide when cached user data needs refreshing.
     */
    public abstract boolean isUserStale();

    /**
     * Registers the user. When registerDeferred is true, the request goes through enqueueRegister
     * and registerComplete is not called with the response.
     */
    public void register(@androidx.annotation.NonNull final X data, final boolean registerDeferred, @Nullable final ApiCallback listener) {
        // set headers
        HashMap<String, String> headers = getHeaders();
        // A missing header map is replaced by a new one so the Content-Type can always be added.
        if (headers == null) {
            headers = new HashMap<>();
        }

        // This vendor media type marks the request as a direct account creation; it is set on both
        // this manager and the enrollment store.
        headers.put("Content-Type", "application/vnd.cardfree.users+json; account-creation-type=cardfree");
        setHeaders(headers);
        enrollmentDataStore.setHeaders(headers);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void complete(int code, Object response) {
                this.handleRegisterResponse(code, (String) response);
            }

            public void handleRegisterResponse(int code, String response) {
                if (response != null) {
                    try {
                        JsonObject object = JsonParser.parseString(response).getAsJsonObject();

                        // When registerDeferred is true the response is still parsed, but the
                        // subclass hook is skipped and only the listener sees it.
                        if (!registerDeferred) {
                            AbstractUserManager.this.registerComplete(object, null);
                        }
                    } catch (Exception e) {
                        Utils.logException(e);
                    }
                }

                if (listener != null) {
                    listener.complete(code, response);
                }
            }

            @Override
            public void error(ApiError error, Call fcall) {
                ErrorHandler.handleError(listener, error, AbstractUserManager.this.context);
            }
        };
        // Email, names, address and city come from getters, while password, zip, SMS number and
        // registration code are read from the toJson output.
        JSONObject jsonObject = data.toJson();
        RegistrationRequest req = new RegistrationRequest();
        req.setEmail(data.getEmail());
        req.setUserName(data.getUserName());
        // optString with a null fallback leaves the password null when the JSON has no such key.
        req.setPassword(jsonObject.optString("password", null));
        req.setFirstName(data.getFirstName());
        req.setConfirmEmail(data.getEmail());
        req.setAddress(data.getAddress());
        req.setCity(data.getCity());
        req.setLastName(data.getLastName());

        // The three optional fields are set only when present and non-null in the JSON. A
        // JSONException here is logged and the request is still sent without the later fields.
        try {
            if (!jsonObject.isNull("zip"))
                req.setZip(jsonObject.getString("zip"));
            if (!jsonObject.isNull("primarySmsNumber"))
                req.setPrimarySmsNumber(jsonObject.getString("primarySmsNumber"));
            if (!jsonObject.isNull("registrationCode"))
                req.setRegistrationCode(jsonObject.getString("registrationCode"));
        } catch (JsonIOException | JSONException exception) {
            Utils.logException(exception);
        }
        req.setDeviceInfo(DeviceInfo.getInstance());
        req.setAppInfo(AppEnvironment.getInstance().getAppVersion());
        // The device info is built from the app environment's device and app ids plus the platform
        // model and OS release.
        req.setDeviceInfo(new DeviceInfo(AppEnvironment.getInstance().getDeviceId(), android.os.Build.MODEL, "Android", Build.VERSION.RELEASE, AppEnvironment.getInstance().getAppId()));
        // True goes to enqueueRegister and false to enqueueRegisterDeferred, exactly as written;
        // the Javadoc above describes the true case.
        if (registerDeferred) {
            this.enrollmentDataStore.enqueueRegister(req, callback);
        } else {
            this.enrollmentDataStore.enqueueRegisterDeferred(req, callback);
        }
    }

    /**
     * Registers with a gift card through enqueueLoad, using the same Content-Type setup as
     * register. Unlike register, its request carries no user name, password or first name.
     */
    public void registerWithGiftCard(@androidx.annotation.NonNull final X data, @androidx.annotation.NonNull R giftCardData, @Nullable final ApiCallback listener) {
        HashMap<String, String> headers = this.getHeaders();
        if (headers == null) {
            headers = new HashMap<>();
        }

        headers.put("Content-Type", "application/vnd.cardfree.users+json; account-creation-type=cardfree");
        this.setHeaders(headers);
        this.enrollmentDataStore.setHeaders(headers);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void complete(int code, Object response) {
                this.handleGiftCardResponse(code, (String) response);
            }

            public void handleGiftCardResponse(int code, String response) {
                if (response != null) {
                    try {
                        JsonObject object = JsonParser.parseString(response).getAsJsonObject();
                        // On success registerComplete is always called here, with a null
                        // Cryptographer, before the listener.
                        AbstractUserManager.this.registerComplete(object, null);
                    } catch (Exception e) {
                        Utils.logException(e);
                    }
                }

                if (listener != null) {
                    listener.complete(code, response);
                }
            }

            @Override
            public void error(ApiError error, Call fcall) {
                ErrorHandler.handleError(listener, error, AbstractUserManager.this.context);
            }
        };
        JSONObject jsonObject = data.toGiftCardJson(giftCardData);
        RegistrationRequest req = new RegistrationRequest();
        req.setEmail(data.getEmail());
        req.setConfirmEmail(data.getEmail());
        req.setAddress(data.getAddress());
        req.setCity(data.getCity());
        req.setLastName(data.getLastName());
        req.setDeviceInfo(DeviceInfo.getInstance());
        req.setAppInfo(AppEnvironment.getInstance().getAppVersion());
        req.setDeviceInfo(new DeviceInfo(AppEnvironment.getInstance().getDeviceId(), android.os.Build.MODEL, "Android", android.os.Build.VERSION.RELEASE, AppEnvironment.getInstance().getAppId()));
        req.setGiftCardCode(data.getGiftCardCode());
        try {
            // The gift-card registration payload is taken from toGiftCardJson as a string, only
            // when that key holds a non-null value.
            if (!jsonObject.isNull("giftCardRegistration"))
                req.setGiftCardRegistrationData(jsonObject.getString("giftCardRegistration"));
        } catch (JsonIOException | JSONException exception) {
            Utils.logException(exception);
        }

        this.enrollmentDataStore.enqueueLoad(req, callback);
    }
    /**
     * Subclass hook that receives the parsed registration response.
     */
    protected abstract void registerComplete(JsonObject response, Cryptographer cryptographer);

    /**
     * Sends the reset body from toResetPasswordJSONObject through changePassword. The listener
     * gets the raw response string without any parsing.
     */
    public void resetUserPassword(@androidx.annotation.NonNull final T data, @Nullable final ApiCallback listener) {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void complete(int code, Object response) {
                this.handleResetResponse(code, (String) response);
            }

            public void handleResetResponse(int code, String response) {
                if (listener != null) {
                    listener.complete(code, response);
                }
            }

            @Override
            public void error(ApiError error, Call fcall) {
                ErrorHandler.handleError(listener, error, AbstractUserManager.this.context);
            }
        };

        JSONObject obj = data.toResetPasswordJSONObject();
        String jsonData = obj == null ? null : JSONObjectInstrumentation.toString(obj);
        if (this.getHeaders() != null) {
            this.accountDataStore.setHeaders(this.getHeaders());
        }

        this.accountDataStore.changePassword(jsonData, callback);
    }

    /**
     * Unlike the other calls, the listener receives a parsed JsonObject rather than the raw
     * string.
     */
    public void updateUserPassword(@androidx.annotation.NonNull final M data, @Nullable final ApiCallback listener) {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void complete(int code, Object response) {
                this.handleUpdateResponse(code, (String) response);
            }

            public void handleUpdateResponse(int code, String response) {
                try {
                    // A null or non-object response throws here and is routed to listener.error
                    // instead of complete, so the listener sees only one of the two.
                    JsonObject obj = JsonParser.parseString(response).getAsJsonObject();
                    if (listener != null) {
                        listener.complete(code, obj);
                    }


                } catch (Exception e) {
                    if (listener != null) {
                        listener.error(e);
                    }
                }

            }

            @Override
            public void error(ApiError error, Call fcall) {
                ErrorHandler.handleError(listener, error, AbstractUserManager.this.context);
            }
        };
        JSONObject obj = data.toPasswordJson();

        String jsonData = obj == null ? null : JSONObjectInstrumentation.toString(obj);
        if (this.getHeaders() != null) {
            this.accountDataStore.setHeaders(this.getHeaders());
        }

        this.accountDataStore.updatePassword(jsonData, callback);
    }

    /**
     * Checks an email through the account store without copying headers first; the response is
     * passed to the listener as is.
     */
    public void emailAvailable(@androidx.annotation.NonNull final String email, @Nullable final ApiCallback listener) {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void complete(int code, Object response) {
                this.handleEmailResponse(code, (String) response);
            }

            public void handleEmailResponse(int code, String response) {
                if (listener != null) {
                    listener.complete(code, response);
                }

            }

            @Override
            public void error(ApiError error, Call fcall) {
                ErrorHandler.handleError(listener, error, AbstractUserManager.this.context);
            }
        };
        this.accountDataStore.checkEmailAvailable(email, callback);
    }
}

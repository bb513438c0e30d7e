package o;

import app.ApiErrorHandler;
import app.LoyaltyService;
import app.Request;
import sdk.SessionManager;

import android.text.TextUtils;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.sdk.user.User;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import common.EventSubscriber;
import common.LoggedOutEvent;
import common.AnalyticsTracker;
import common.ApiError;
import common.ResponseCallback;

public class UserManager extends BaseManager {

    private static UserManager instance;

    public UserLoyalty getUserLoyalty() {
        return getLoyaltyService();
    }

    private UserManager() {
    }

    /**
     * Creation is lazy and guarded by the class lock. Initializer.getInstance() runs on every
     * call, not only the first.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        Initializer.getInstance();
        return instance;
    }

    @Override
    protected void retrieveDataComplete(Request request, JsonObject data, Cryptographer cryptographer) {
        // The cryptographer argument is replaced by the application's own before delegating. The
        // passed one is never used.
        super.retrieveDataComplete(request, data, DunkinApplication.getInstance().getCryptographer());
        try {
            // instanceof is false when the key is absent (get returns null) or holds a non-object,
            // so gift cards only update for a JSON object.
            if (data.get("giftCards") instanceof JsonObject) {
                JsonObject giftCardsObject = data.getAsJsonObject("giftCards");
                GiftCardManager.getInstance().retrieveGiftCardsComplete(request.isSuccess(), giftCardsObject);
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    @Override
    protected void registerComplete(JsonObject data, Cryptographer cryptographer) {
        super.registerComplete(data, DunkinApplication.getInstance().getCryptographer());
        try {
            if (data.get("giftCards") instanceof JsonObject) {
                JsonObject giftCardsObject = data.getAsJsonObject("giftCards");
                // Registration always reports success to the gift-card manager, regardless of
                // response contents.
                GiftCardManager.getInstance().retrieveGiftCardsComplete(true, giftCardsObject);
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    @Override
    public void retrieveUserData(Request request, final ResultCallback callback) {
        // On success, analytics are tracked and the caller's callback is deferred until the
        // location helper runs the lambda. Errors skip both steps.
        super.retrieveUserData(request, new ResultCallback() {
            @Override
            public void complete(int responseCode, Object obj) {
                AnalyticsTracker.trackEvent();
                LocationPermissionHelper helper = LocationPermissionHelper.getHelper(DunkinApplication.getInstance());
                helper.run(DunkinApplication.getInstance().getApplicationContext(), () -> completeCallback(callback, responseCode, obj));
            }

            private void completeCallback(ResultCallback target, int responseCode, Object obj) {
                target.complete(responseCode, obj);
            }

            @Override
            public void error(Throwable throwable) {
                callback.error(throwable);
            }
        });
    }

    public LoyaltyService getLoyaltyService() {
        return LoyaltyService.getInstance();
    }

    @Override
    @EventSubscriber
    public void onLoggedOutEvent(LoggedOutEvent loggedOutEvent) {
        super.onLoggedOutEvent(loggedOutEvent);
    }

    public void putTermsAccepted(boolean accepted, ResultCallback callback) {
        // An empty version makes the request omit the versionoftermsaccepted field entirely.
        putTermsAccepted(accepted, "", callback);
    }

    public void putTermsAccepted(boolean accepted, String versionTermsAccepted, final ResultCallback callback) {
        /**
         * Callback for our wrapper all filled in with our success and failure calls.
         */
        ResponseCallback callbackWrapper = new ResponseCallback() {
            @Override
            public void complete(int responseCode, Object successData) {
                // Success data is cast to String. Any other type throws ClassCastException here,
                // and every wrapper below does the same.
                notifyCallback(responseCode, (String) successData);
            }

            public void notifyCallback(int responseCode, String successData) {
                // A null callback silently drops the success result. The error path still hands
                // the callback to ApiErrorHandler.
                if (callback != null) {
                    callback.complete(responseCode, successData);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ApiErrorHandler.handleError(callback, error, UserManager.this.context);
            }
        };

        JSONObject json = new JSONObject();
        try {
            json.put("hasAcceptedTermsAndConditions", accepted);
            // TextUtils.isEmpty is true for both null and "", so either omits the field.
            if (!TextUtils.isEmpty(versionTermsAccepted)) {
                json.put("versionoftermsaccepted", versionTermsAccepted);
            }
        } catch (JSONException e) {
            Logger.log(e);
        }

        String data = JSONObjectInstrumentation.toString(json);

        // Headers are copied only when present. Otherwise the data store keeps whatever headers it
        // already held.
        if (getHeaders() != null) {
            accountDataStore.setHeaders(getHeaders());
        }
        accountDataStore.updateTerms(data, callbackWrapper);
    }

    public void mfaSendCode(String destination, boolean isSignIn, final ResultCallback callback) {
        MfaRequest request = new MfaRequest();
        request.setDestination(destination);
        request.setFlow(isSignIn ? "SIGN-IN" : "CREATE-PROFILE");
        request.setChannel("SMS");

        // The verification id and code are attached only while the application holds an MFA
        // verification.
        if (DunkinApplication.getInstance().getMfaVerification() != null) {
            request.setVerificationId(DunkinApplication.getInstance().getMfaVerification().getVerificationId());
            request.setVerificationCode(DunkinApplication.getInstance().getMfaVerification().getVerificationCode());
        }

        ResponseCallback wrapper = new ResponseCallback() {
            public void notifyCallback(int responseCode, String successData) {
                if (callback != null) {
                    callback.complete(responseCode, successData);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ApiErrorHandler.handleError(callback, error, DunkinApplication.getInstance());
            }

            @Override
            public void complete(int responseCode, Object successData) {
                notifyCallback(responseCode, (String) successData);
            }
        };

        if (getHeaders() != null) {
            getEnrollmentDataStore().setHeaders(getHeaders());
        }
        getEnrollmentDataStore().sendMfaCode(request, wrapper);
    }

    public void mfaVerifyCode(final String code, final String destination, String codeId, boolean isSignIn, final ResultCallback callback) {
        MfaRequest request = new MfaRequest();
        request.setDestination(destination);
        request.setFlow(isSignIn ? "SIGN-IN" : "CREATE-PROFILE");
        request.setChannel("SMS");
        if (DunkinApplication.getInstance().getMfaVerification() != null) {
            request.setVerificationId(DunkinApplication.getInstance().getMfaVerification().getVerificationId());
            request.setVerificationCode(DunkinApplication.getInstance().getMfaVerification().getVerificationCode());
        }
        // Same base fields as mfaSendCode, plus the code id and the user-entered code.
        request.setCodeId(codeId);
        request.setCode(code);
        ResponseCallback wrapper = new ResponseCallback() {
            @Override
            public void complete(int responseCode, Object successData) {
                notifyCallback(responseCode, (String) successData);
            }

            public void notifyCallback(int responseCode, String successData) {
                if (callback != null) {
                    callback.complete(responseCode, successData);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ApiErrorHandler.handleError(callback, error, DunkinApplication.getInstance());
            }
        };

        if (getHeaders() != null) {
            getEnrollmentDataStore().setHeaders(getHeaders());
        }
        getEnrollmentDataStore().verifyMfaCode(request, wrapper);
    }

    public void emailRecovery(String userFullName, String email, final ResultCallback callback) {
        EmailRecoveryRequest request = new EmailRecoveryRequest();
        request.setFullName(userFullName);
        request.setEmail(email);

        ResponseCallback wrapper = new ResponseCallback() {
            @Override
            public void complete(int responseCode, Object successData) {
                notifyCallback(responseCode, (String) successData);
            }

            public void notifyCallback(int responseCode, String successData) {
                if (callback != null) {
                    callback.complete(responseCode, successData);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                callback.error(error);
            }
        };

        if (getHeaders() != null) {
            getEnrollmentDataStore().setHeaders(getHeaders());
        }
        getEnrollmentDataStore().sendEmailRecovery(request, wrapper);
    }

    public void mfaUpdatePhone(User updates, MfaVerification verificationData, final ResultCallback callback) {

        // Headers are processed and pushed before the null check, so they change even when updates
        // is null and nothing is sent.
        setHeaders(HeaderUtils.processHeaders(getHeaders()));
        accountDataStore.setHeaders(getHeaders());


        if (updates == null) {
            if (callback != null) {
                // Null updates produce a single-field ValidationError and no network call. With a
                // null callback the request is dropped silently.
                FieldError[] channels = {new FieldError("0", null, "No user data found")};
                callback.error(new ValidationError(channels));
            }
            return;
        }

        ResponseCallback wrapper = new ResponseCallback() {
            @Override
            public void complete(int responseCode, Object successData) {
                notifyCallback(responseCode, (String) successData);
            }

            public void notifyCallback(int responseCode, String successData) {
                if (callback != null) {
                    callback.complete(responseCode, successData);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ApiErrorHandler.handleError(callback, error, UserManager.this.context);
            }
        };

        JSONObject json = new JSONObject();
        try {
            json.put("email", updates.getEmail());
            json.put("primarySmsNumber", updates.getPrimarySmsNumber());
            // mfaVerification is added only when supplied. Otherwise only the email and SMS number
            // are sent.
            if (verificationData != null) {
                json.put("mfaVerification", verificationData.toJson());
            }
        } catch (JSONException e) {
            Logger.log(e);
        }

        String data = JSONObjectInstrumentation.toString(json);
        if (getHeaders() != null) {
            accountDataStore.setHeaders(getHeaders());
        }
        accountDataStore.updateUser(data, wrapper);
    }

    public boolean isUserMTEnabled() {
        // Enabled exactly when the session holds a non-null token.
        return SessionHolder.session.getToken() != null;
    }

    public String getLoyaltyId() {
        // Returns "" instead of null, so callers never need a null check.
        String loyaltyCard = SessionHolder.session.getToken();
        if (loyaltyCard != null) {
            return loyaltyCard;
        } else {
            return "";
        }
    }

    public boolean isGuest() {
        // A logged-in session without loaded user data still counts as a guest.
        return !SessionManager.getSession().isLoggedIn() || (getInstance().getUserData() == null);
    }

    public void deleteCarFromUser(int carId, final ResultCallback callback) {

        ResponseCallback wrapper = new ResponseCallback() {
            @Override
            public void complete(int responseCode, Object successData) {
                notifyCallback(responseCode, (String) successData);
            }

            public void notifyCallback(int responseCode, String successData) {
                if (callback != null) {
                    callback.complete(responseCode, successData);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ApiErrorHandler.handleError(callback, error, UserManager.this.context);
            }
        };

        if (getHeaders() != null) {
            accountDataStore.setHeaders(getHeaders());
        }
        // The id is sent as its decimal string, for example 42 becomes "42".
        accountDataStore.deleteCar(String.valueOf(carId), wrapper);
    }

    public void clear() {
        // Only the user data is reset. Headers and other state are left untouched.
        setUserData(null);
    }

    public void getChatBotToken(final ResultCallback callback) {

        ResponseCallback wrapper = new ResponseCallback() {
            @Override
            public void complete(int responseCode, Object successData) {
                notifyCallback(responseCode, (String) successData);
            }

            public void notifyCallback(int responseCode, String successData) {
                if (callback != null) {
                    callback.complete(responseCode, successData);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                ApiErrorHandler.handleError(callback, error, UserManager.this.context);
            }
        };
        // Headers are not refreshed before this call, so the store's current headers are used.
        accountDataStore.fetchChatBotToken(wrapper);
    }
}

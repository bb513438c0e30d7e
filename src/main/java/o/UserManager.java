/*
 * Singleton extension of UserApi that holds the signed-in user's session state and makes account
 * calls. The account requests (terms, MFA code send and verify, email recovery, phone update, car
 * removal, chat bot token) each build a request object or JSON body and wrap the caller's
 * ApiCallback in a ResponseCallback. All but the chat bot token request copy the current headers
 * onto the data store first when headers exist. The data-read and registration results first go
 * through UserApi, and then any giftCards object goes to GiftCardManager. Login state comes from
 * UserSession, and many getters are aliases of getUserData.
 */
package o;

import app.ErrorHandler;
import common.LoyaltyManager;
import common.GiftCardManager;
import common.UserManagerBase;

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
import common.ApiCallback;
import common.ApiException;
import common.UserSession;
import common.Utils;

public class UserManager extends UserApi {

    /**
     * The single UserManager, created on the first getInstance call and never reset here.
     */
    private static UserManager instance;

    public LoyaltyManager getUserLoyalty() {
        return getLoyaltyService();
    }

    /**
     * Private, so getInstance is the only way to get a UserManager.
     */
    private UserManager() {
    }

    /**
     * Creation is lazy and guarded by the class lock. LoyaltyManager.getInstance() runs on every
     * call, not only the first.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        LoyaltyManager.getInstance();
        return instance;
    }

    @Override
    protected void retrieveDataComplete(UserDataRequest request, JsonObject data, Cryptographer cryptographer) {
        // The cryptographer argument is ignored: super always gets the application's
        // cryptographer. The base handling runs before the gift-card step.
        super.retrieveDataComplete(request, data, DunkinApplication.getInstance().getCryptographer());
        try {
            // False when giftCards is missing (Gson get returns null), JSON null, or an array or
            // primitive; in those cases the gift cards are left untouched.
            if (data.get("giftCards") instanceof JsonObject) {
                JsonObject giftCardsObject = data.getAsJsonObject("giftCards");
                // Passes the request's gift-card setting, where registerComplete passes true.
                GiftCardManager.getInstance().retrieveGiftCardsComplete(request.getGiftCard(), giftCardsObject);
            }
        } catch (Exception e) {
            // A failure in the gift-card step is only logged, so the base results applied above
            // still stand.
            Utils.logException(e);
        }
    }

    @Override
    protected void registerComplete(JsonObject data, Cryptographer cryptographer) {
        super.registerComplete(data, DunkinApplication.getInstance().getCryptographer());
        try {
            if (data.get("giftCards") instanceof JsonObject) {
                JsonObject giftCardsObject = data.getAsJsonObject("giftCards");
                // Registration always passes true here.
                GiftCardManager.getInstance().retrieveGiftCardsComplete(true, giftCardsObject);
            }
        } catch (Exception e) {
            Utils.logException(e);
        }
    }

    @Override
    public void retrieveUserData(UserDataRequest request, final ApiCallback callback) {
        // The caller's callback is wrapped so that a success is delayed and an error is passed
        // straight on.
        super.retrieveUserData(request, new ApiCallback() {
            @Override
            public void complete(int responseCode, Object obj) {
                AnalyticsTracker.trackEvent();
                LocationPermissionHelper helper = LocationPermissionHelper.getHelper(DunkinApplication.getInstance());
                // On success, the caller's complete runs only when the location permission helper
                // invokes this lambda, after the analytics event has been tracked.
                helper.run(DunkinApplication.getInstance().getApplicationContext(), () -> completeCallback(callback, responseCode, obj));
            }

            private void completeCallback(ApiCallback target, int responseCode, Object obj) {
                target.complete(responseCode, obj);
            }

            @Override
            public void error(Throwable throwable) {
                callback.error(throwable);
            }
        });
    }

    public LoyaltyManager getLoyaltyService() {
        return LoyaltyManager.getInstance();
    }

    @Override
    @EventSubscriber
    public void onLoggedOutEvent(LoggedOutEvent loggedOutEvent) {
        super.onLoggedOutEvent(loggedOutEvent);
    }

    public void putTermsAccepted(boolean accepted, ApiCallback callback) {
        // An empty version means no versionoftermsaccepted field is sent.
        putTermsAccepted(accepted, "", callback);
    }

    public void putTermsAccepted(boolean accepted, String versionTermsAccepted, final ApiCallback callback) {
        /**
         * Callback for our wrapper all filled in with our success and failure calls.
         */
        ResponseCallback callbackWrapper = new ResponseCallback() {
            @Override
            public void complete(int responseCode, Object successData) {
                // successData must be a String or null, or the cast throws ClassCastException; the
                // same rule holds for every wrapper below.
                notifyCallback(responseCode, (String) successData);
            }

            public void notifyCallback(int responseCode, String successData) {
                // A null callback silently drops the success result. The error path still hands
                // the callback to ErrorHandler.
                if (callback != null) {
                    callback.complete(responseCode, successData);
                }
            }

            @Override
            public void error(ApiError error, Call call) {
                // Errors go to ErrorHandler with this manager's context field, while the MFA
                // requests pass the application instance.
                ErrorHandler.handleError(callback, error, UserManager.this.context);
            }
        };

        JSONObject json = new JSONObject();
        try {
            // Example: accepted true with version "2" gives
            // {"hasAcceptedTermsAndConditions":true,"versionoftermsaccepted":"2"}; with version ""
            // only the first key is sent.
            json.put("hasAcceptedTermsAndConditions", accepted);
            if (!TextUtils.isEmpty(versionTermsAccepted)) {
                json.put("versionoftermsaccepted", versionTermsAccepted);
            }
        } catch (JSONException e) {
            // The request is still sent, with whatever fields were put before the failure.
            Utils.logException(e);
        }

        String data = JSONObjectInstrumentation.toString(json);

        // When there are no headers, the store keeps the headers it already had.
        if (getHeaders() != null) {
            accountDataStore.setHeaders(getHeaders());
        }
        accountDataStore.updateTerms(data, callbackWrapper);
    }

    public void mfaSendCode(String destination, boolean isSignIn, final ApiCallback callback) {
        MfaRequest request = new MfaRequest();
        request.setDestination(destination);
        // isSignIn true gives flow "SIGN-IN" and false gives "CREATE-PROFILE"; the channel is
        // always "SMS".
        request.setFlow(isSignIn ? "SIGN-IN" : "CREATE-PROFILE");
        request.setChannel("SMS");

        // The id and code are only set when the application holds an MFA verification; otherwise
        // they stay unset. Each getMfaVerification call reads it again.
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
                ErrorHandler.handleError(callback, error, DunkinApplication.getInstance());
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

    public void mfaVerifyCode(final String code, final String destination, String codeId, boolean isSignIn, final ApiCallback callback) {
        MfaRequest request = new MfaRequest();
        request.setDestination(destination);
        request.setFlow(isSignIn ? "SIGN-IN" : "CREATE-PROFILE");
        request.setChannel("SMS");
        if (DunkinApplication.getInstance().getMfaVerification() != null) {
            request.setVerificationId(DunkinApplication.getInstance().getMfaVerification().getVerificationId());
            request.setVerificationCode(DunkinApplication.getInstance().getMfaVerification().getVerificationCode());
        }
        // The codeId and code are the only fields that differ from the request in mfaSendCode.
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
                ErrorHandler.handleError(callback, error, DunkinApplication.getInstance());
            }
        };

        if (getHeaders() != null) {
            getEnrollmentDataStore().setHeaders(getHeaders());
        }
        getEnrollmentDataStore().verifyMfaCode(request, wrapper);
    }

    public void emailRecovery(String userFullName, String email, final ApiCallback callback) {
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
                // Unlike the other requests, errors skip ErrorHandler and reach the caller's error
                // method with the raw ApiError and Call.
                callback.error(error, call);
            }
        };

        if (getHeaders() != null) {
            getEnrollmentDataStore().setHeaders(getHeaders());
        }
        getEnrollmentDataStore().sendEmailRecovery(request, wrapper);
    }

    public void mfaUpdatePhone(User updates, MfaVerification verificationData, final ApiCallback callback) {

        // The headers are processed and stored back before the null check below, so this happens
        // even when the method returns early.
        setHeaders(HeaderUtils.processHeaders(getHeaders()));
        accountDataStore.setHeaders(getHeaders());


        if (updates == null) {
            if (callback != null) {
                // Null updates produce a single-entry ApiException and no network call. With a
                // null callback the request is dropped silently.
                ApiError[] channels = {new ApiError(null, "No user data found", "0")};
                callback.error(new ApiException(channels));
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
                ErrorHandler.handleError(callback, error, UserManager.this.context);
            }
        };

        JSONObject json = new JSONObject();
        try {
            // org.json removes a key when it is put with a null value, so a null email or SMS
            // number is left out of the body.
            json.put("email", updates.getEmail());
            json.put("primarySmsNumber", updates.getPrimarySmsNumber());
            if (verificationData != null) {
                // mfaVerification is sent only when verificationData is given, as its toJson()
                // form.
                json.put("mfaVerification", verificationData.toJson());
            }
        } catch (JSONException e) {
            Utils.logException(e);
        }

        String data = JSONObjectInstrumentation.toString(json);
        if (getHeaders() != null) {
            accountDataStore.setHeaders(getHeaders());
        }
        accountDataStore.updateUser(data, wrapper);
    }

    public boolean isUserMTEnabled() {
        // True exactly when UserSession has a loyalty id.
        return UserSession.getInstance().getLoyaltyId() != null;
    }

    public String getLoyaltyId() {
        // Never returns null; "" means there is no loyalty id.
        String loyaltyCard = UserSession.getInstance().getLoyaltyId();
        if (loyaltyCard != null) {
            return loyaltyCard;
        } else {
            return "";
        }
    }

    public boolean isGuest() {
        // Guest means either not logged in, or logged in while no user data has been loaded yet.
        return !UserSession.getInstance().isLoggedIn() || (getInstance().getUserData() == null);
    }

    public void deleteCarFromUser(int carId, final ApiCallback callback) {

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
                ErrorHandler.handleError(callback, error, UserManager.this.context);
            }
        };

        if (getHeaders() != null) {
            accountDataStore.setHeaders(getHeaders());
        }
        // The car id is sent as its decimal string, e.g. 42 becomes "42".
        accountDataStore.deleteCar(String.valueOf(carId), wrapper);
    }

    /**
     * True while the reorder widget has not been refreshed for this session: set at start and
     * when a new session begins, cleared by the home screen once it has updated the widget.
     */
    private boolean widgetRefreshPending = true;

    public boolean isWidgetRefreshPending() {
        return widgetRefreshPending;
    }

    public void clearWidgetRefreshPending() {
        widgetRefreshPending = false;
    }

    /** The signed-in user, the same as {@link #getUserData()}; null for a guest. */
    public User getUser() {
        return getUserData();
    }

    public void setUser(User user) {
        setUserData(user);
    }

    /** The signed-in member; null for a guest, even when a user was read earlier. */
    public User getLoggedInUser() {
        // This checks UserSession's login state, not whether any user data is held.
        return isLoggedIn() ? getUserData() : null;
    }

    /**
     * Static, so one id serves the whole process; the code here never resets it.
     */
    private static String sessionId;

    /** The id of this app session (one per process run), sent with recommendation requests. */
    public synchronized String getSessionId() {
        // A random UUID is created on the first call and reused on every later one. The method
        // locks the singleton, which keeps concurrent first calls from making two ids.
        if (sessionId == null) {
            sessionId = java.util.UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /**
     * Replaces the member's session with the one of this user; null ends it: the user is dropped
     * and the app goes on as a guest.
     */
    public void setSession(User user) {
        setUserData(user);
        // The flag is set for every user, null included, so the next home screen refreshes the
        // widget.
        widgetRefreshPending = true;
        if (user == null) {
            // Only a null user signs out of UserSession; a non-null user just replaces the data.
            UserSession.getInstance().signOut();
        }
    }

    public LoyaltyManager getUserLoyalty_2() {
        return getLoyaltyService();
    }

    /** The user as last read from the server (the users/me answer). */
    public User getLatestUser() {
        return getUserData();
    }

    public User getCurrentUser() {
        return getUserData();
    }

    public User getUserData_2() {
        return getUserData();
    }

    public User getUserData2() {
        return getUserData();
    }

    public boolean isLoggedIn() {
        return UserSession.getInstance().isLoggedIn();
    }

    public boolean isSignedIn() {
        return UserSession.getInstance().isSignedIn();
    }

    public boolean isGuestSession() {
        return isGuest();
    }

    /** The signed-in user's gift cards as the gift card manager holds them. */
    public java.util.List<com.ixverix.android.sdk.payment.giftcard.GiftCard> getGiftCards() {
        return GiftCardManager.getInstance().getGiftCards();
    }

    /** Reads the user again with gift cards and preferences. */
    public void fetchUser(ApiCallback callback) {
        // This goes through the overridden retrieveUserData, so the analytics event and location
        // helper step run before the callback.
        retrieveUserData(new UserDataRequest(true, true), callback);
    }

    public void clear() {
        // Only drops the user data; unlike setSession(null), it neither signs out nor sets the
        // widget flag.
        setUserData(null);
    }

    public void getChatBotToken(final ApiCallback callback) {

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
                ErrorHandler.handleError(callback, error, UserManager.this.context);
            }
        };
        // No headers are copied here, so this request uses whatever headers accountDataStore
        // already holds.
        accountDataStore.fetchChatBotToken(wrapper);
    }
}

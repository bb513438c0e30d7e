package o;

import android.content.Context;

import java.util.HashMap;

import app.AccountApi;
import core.SdkClient;
import common.ResponseCallback;

/**
 * The signed-in user's account calls (profile, password, terms, cars, chat token). They go out on
 * the access-token connection of SdkClient, carrying the headers last given through setHeaders;
 * every answer is handed to the caller's callback as the raw response string.
 */
public class AccountDataStore {

    private final Context context;
    private AccountApi api;

    public AccountDataStore(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setHeaders(HashMap<String, String> headers) {
        SdkClient.getInstance().getAccessTokenHeaderManager().addHeaders(headers);
    }

    /**
     * Built on first use, so the API base URL only has to be known by the first call.
     */
    private AccountApi getApi() {
        if (api == null) {
            api = SdkClient.getInstance().getAccessTokenHeaderManager().createService(AccountApi.class);
        }
        return api;
    }

    /** GET of a user resource by its path (with its query), for example "/account-management/v1/users/me". */
    public void fetchByName(String url, ResponseCallback callback) {
        getApi().fetchUrl(url).enqueue(new ApiCallAdapter<>(callback));
    }

    /** PUT of the changed profile fields to the user resource at url. */
    public void updateAccount(String url, String data, ResponseCallback callback) {
        getApi().putToUrl(url, data).enqueue(new ApiCallAdapter<>(callback));
    }

    /** Starts the password reset process of the user named in data. */
    public void changePassword(String data, ResponseCallback callback) {
        getApi().resetPassword(data).enqueue(new ApiCallAdapter<>(callback));
    }

    /** Replaces the signed-in user's password (current and new password in data). */
    public void updatePassword(String data, ResponseCallback callback) {
        getApi().changePassword(data).enqueue(new ApiCallAdapter<>(callback));
    }

    public void checkEmailAvailable(String email, ResponseCallback callback) {
        getApi().checkEmailAvailability(email).enqueue(new ApiCallAdapter<>(callback));
    }

    public void updateTerms(String data, ResponseCallback callback) {
        getApi().acceptTerms(data).enqueue(new ApiCallAdapter<>(callback));
    }

    /** Sends the user's email and SMS number (and MFA verification, when given) in data. */
    public void updateUser(String data, ResponseCallback callback) {
        getApi().updatePhone(data).enqueue(new ApiCallAdapter<>(callback));
    }

    public void deleteCar(String carId, ResponseCallback callback) {
        getApi().removeCarPreference(carId).enqueue(new ApiCallAdapter<>(callback));
    }

    public void fetchChatBotToken(ResponseCallback callback) {
        getApi().getUserToken().enqueue(new ApiCallAdapter<>(callback));
    }
}

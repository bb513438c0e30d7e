package o;

import android.content.Context;

import java.util.HashMap;

import app.AccountApi;
import core.SdkClient;
import common.ResponseCallback;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The calls made before a user is signed in: registration, the multi-factor code and email
 * recovery. They go out on the default connection of SdkClient, carrying the headers last given
 * through setHeaders; every answer is handed to the caller's callback as the raw response string.
 */
public class EnrollmentDataStore {

    /**
     * The registration call with the body the user manager builds.
     */
    interface EnrollmentApi {
        @POST("/account-management/v1/users")
        Call<String> register(@Body RegistrationRequest request);

        /** The same body, checked by the backend without creating the account. */
        @POST("/account-management/v1/users?validationOnly=true")
        Call<String> validate(@Body RegistrationRequest request);
    }

    private final Context context;
    private AccountApi accountApi;
    private EnrollmentApi enrollmentApi;

    public EnrollmentDataStore(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setHeaders(HashMap<String, String> headers) {
        SdkClient.getInstance().getDefaultHeaderManager().addHeaders(headers);
    }

    private AccountApi getAccountApi() {
        if (accountApi == null) {
            accountApi = SdkClient.getInstance().getDefaultHeaderManager().createService(AccountApi.class);
        }
        return accountApi;
    }

    private EnrollmentApi getEnrollmentApi() {
        if (enrollmentApi == null) {
            enrollmentApi = SdkClient.getInstance().getDefaultHeaderManager().createService(EnrollmentApi.class);
        }
        return enrollmentApi;
    }

    /** The validation call the user manager sends before it registers (registerDeferred). */
    public void enqueueRegister(RegistrationRequest request, ResponseCallback callback) {
        getEnrollmentApi().validate(request).enqueue(new ApiCallAdapter<>(callback));
    }

    /** The registration call that creates the account. */
    public void enqueueRegisterDeferred(RegistrationRequest request, ResponseCallback callback) {
        getEnrollmentApi().register(request).enqueue(new ApiCallAdapter<>(callback));
    }

    /** Registration that also registers a gift card (the request carries it). */
    public void enqueueLoad(RegistrationRequest request, ResponseCallback callback) {
        getEnrollmentApi().register(request).enqueue(new ApiCallAdapter<>(callback));
    }

    /** Starts a verification: the server sends a code to the request's destination. */
    public void sendMfaCode(MfaRequest request, ResponseCallback callback) {
        getAccountApi().verifyMfa(request).enqueue(new ApiCallAdapter<>(callback));
    }

    /** Submits the code the user entered for the verification. */
    public void verifyMfaCode(MfaRequest request, ResponseCallback callback) {
        getAccountApi().updateMfa(request).enqueue(new ApiCallAdapter<>(callback));
    }

    public void sendEmailRecovery(EmailRecoveryRequest request, ResponseCallback callback) {
        getAccountApi().recoverEmail(request).enqueue(new ApiCallAdapter<>(callback));
    }
}

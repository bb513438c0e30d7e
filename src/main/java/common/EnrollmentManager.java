package common;

import app.ErrorResponse;
import o.LoyaltyServiceFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Enrolls the signed-in user in the loyalty program: PUT userloyalty/0 of the loyalty API.
 * A refused call reaches the callback as the ErrorResponse of its body (null when it has none).
 */
public final class EnrollmentManager {

    private static final EnrollmentManager INSTANCE = new EnrollmentManager();

    private EnrollmentManager() {
    }

    public static EnrollmentManager getInstance() {
        return INSTANCE;
    }

    public void enroll(final ResultCallback<String> callback) {
        final Call<String> call = new LoyaltyServiceFactory().getCryptoService().putUserLoyalty();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> c, Response<String> response) {
                if (response.isSuccessful()) {
                    callback.complete(response.code(), response.body());
                } else {
                    ApiError error = ApiErrorParser.parse(response);
                    callback.error(error.getErrorResponse(), c);
                }
            }

            @Override
            public void onFailure(Call<String> c, Throwable t) {
                callback.error((ErrorResponse) null, c);
            }
        });
    }
}

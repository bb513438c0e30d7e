package common;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import app.DefaultPaymentRequest;
import o.PaymentManager;
import o.Resource;

/**
 * Loads the user's payment methods for the payment screens (gift cards, saved credit cards) and
 * sets the default payment type, through the {@link PaymentManager}. Loads are answered as a
 * Resource going Loading, then Success or Error.
 */
public class PaymentViewModel extends ViewModel {

    /** The gift cards, fresh from the server (they land in the PaymentCache). */
    public LiveData<Resource<Object>> getGiftCardsResult() {
        MutableLiveData<Resource<Object>> live = new MutableLiveData<>(Resource.loading(null));
        PaymentManager.getInstance().retrieveGiftCards(resultOf(live));
        return live;
    }

    /** The saved credit cards, fresh from the server (they land in the PaymentCache). */
    public LiveData<Resource<Object>> getCreditCardsResult() {
        MutableLiveData<Resource<Object>> live = new MutableLiveData<>(Resource.loading(null));
        PaymentManager.getInstance().retrieveCreditCards(resultOf(live));
        return live;
    }

    /** Sends the payment session id and the user IP with the following payment calls. */
    public void initSession(String sessionId, String userIp, Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("sessionId", sessionId != null ? sessionId : "");
        headers.put("userIp", userIp != null ? userIp : "");
        PaymentManager.getInstance().setHeaders(headers);
    }

    /** Makes the payment of the request the user's default. */
    public void setDefaultPayment(DefaultPaymentRequest request, ApiCallback<Object> callback) {
        PaymentManager.getInstance().setDefaultPaymentType(request, callback);
    }

    private static ApiCallback<Object> resultOf(MutableLiveData<Resource<Object>> live) {
        return new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                live.postValue(Resource.success(code, result));
            }

            @Override
            public void error(Throwable error) {
                live.postValue(Resource.error(error));
            }
        };
    }
}

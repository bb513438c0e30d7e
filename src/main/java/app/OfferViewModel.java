/*
 * Holds the state for an offer screen. It keeps a session record filled from an offer and a code,
 * an API client that loads an offer, and a token payload decoded from a base64 string.
 * setSessionHeaders must run first with a non-null context, because it creates the client loadData
 * needs. loadData reports progress, result and errors through three LiveData fields using
 * postValue, so observers get them on the main thread whichever thread the callback ran on.
 */
package app;

import common.StringExtensions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import common.ExceptionLogger;
import common.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class OfferViewModel extends ViewModel {
    private final MutableLiveData<MerchantOffer> responseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    private final MutableLiveData<ErrorWrapper> errorLiveData = new MutableLiveData<>();

    private final SessionData sessionData = new SessionData(null, null, null, null, 15, null);

    public static final MutableLiveData access$getErrorLiveData$p(OfferViewModel viewModel) {
        return viewModel.errorLiveData;
    }

    public static final MutableLiveData access$getResponseLiveData$p(OfferViewModel viewModel) {
        return viewModel.responseLiveData;
    }

    public static final MutableLiveData access$getSuccessLiveData$p(OfferViewModel viewModel) {
        return viewModel.successLiveData;
    }

    public final LiveData<MerchantOffer> getResponseLiveData() {
        return responseLiveData;
    }

    public final SessionData getSessionData() {
        return sessionData;
    }

    public final TokenPayload getPayload() {
        return payload;
    }

    public final MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public final MutableLiveData<ErrorWrapper> getErrorLiveData() {
        return errorLiveData;
    }

    /**
     * Set only by parsePayload; null until a token has been parsed.
     */
    private TokenPayload payload;

    private OfferApi api;
    public final void setSession(@NonNull MerchantOffer offerForMerchantById) {
        Intrinsics.checkNotNullParameter(offerForMerchantById, "");
        // Copies three ids from the offer; the code is set on its own through setCode.
        this.sessionData.setOfferId(offerForMerchantById.getOfferId());
        this.sessionData.setMerchantSessionId(offerForMerchantById.getMerchantSessionId());
        this.sessionData.setMerchantId(offerForMerchantById.getMerchantId());
    }

    public final void setCode(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.sessionData.setCode(str);
    }

    private void initApi(Context context) {
        // Creates the client at most once; a null context leaves api unset.
        if (this.api == null && context != null) {
            OfferApiClient client = new OfferApiClient();
            this.api = client;
            client.init(context);
        }
    }

    public final void loadData(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Posts true before the request; only a null offer or an error later posts false.
        this.successLiveData.postValue(true);
        OfferApi service = this.api;
        // With no client, this throws UninitializedPropertyAccessException before any request is
        // made.
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            service = null;
        }
        service.putCounted(str, new ResponseCallback() {
            public void complete(int s, Object obj) {
                onResponse(s, (MerchantOffer) obj);
            }
            public void onResponse(int i, MerchantOffer offer) {
                // A null offer posts false and still posts null to the response, so response
                // observers must accept null.
                if (offer == null) {
                    OfferViewModel.access$getSuccessLiveData$p(OfferViewModel.this).postValue(false);
                }
                OfferViewModel.access$getResponseLiveData$p(OfferViewModel.this).postValue(offer);
            }

            public void error(ErrorWrapper errorWrapper, Call call) {
                OfferViewModel.access$getSuccessLiveData$p(OfferViewModel.this).postValue(false);
                OfferViewModel.access$getErrorLiveData$p(OfferViewModel.this).postValue(errorWrapper);
            }
        });
    }

    public final void setSessionHeaders(@Nullable String accessToken, String platformAuthToken, Context appContext) {
        String accessTokenValue;
        Intrinsics.checkNotNullParameter(platformAuthToken, "");
        initApi(appContext);
        HashMap<String, String> headers = new HashMap<>();
        // A null access token goes out as an empty sessionId header rather than being left out.
        if (accessToken == null) {
            accessTokenValue = "";
        } else {
            accessTokenValue = accessToken;
        }
        headers.put("sessionId", accessTokenValue);
        headers.put("userIp", platformAuthToken);
        OfferApi service = this.api;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            service = null;
        }
        service.setHeaders(headers);
    }

    /**
     * Puts email under "email", the second argument under "guestName" and the number under
     * "amount". For example, ("x", "Sam", 4.5) gives {"email":"x","guestName":"Sam","amount":4.5}.
     * A JSONException, as for a NaN amount, is logged and the object filled so far is returned.
     */
    public final JSONObject buildGuestPayload(String email, String amount, double str) {
        JSONObject guestPayload = new JSONObject();
        try {
            guestPayload.put("email", email);
            guestPayload.put("guestName", amount);
            guestPayload.put("amount", str);
        } catch (JSONException exception) {
            ExceptionLogger.logException(exception);
        }
        return guestPayload;
    }

    // The decoded token is a dot-separated string whose second segment is URL-safe base64 JSON.
    public final void parseBase64Payload(@NonNull String str) {
        // Uses the standard base64 alphabet; invalid input throws IllegalArgumentException, which
        // nothing here catches.
        Intrinsics.checkNotNullParameter(str, "");
        Base64.Decoder decoder = Base64.getDecoder();
        byte[] decoded = decoder.decode(str);
        Intrinsics.checkNotNull(decoded);
        parseUrlPayload(new String(decoded, TextEncoding.DEFAULT_CHARSET));
    }

    private void parseUrlPayload(String par) {
        // Splits on literal dots and decodes the segment between the first and second dot with the
        // URL-safe decoder; input without a dot fails at get(1).
        List list = StringExtensions.split(par, new String[]{"."}, false, 0, 6, null);
        byte[] decoded = Base64.getUrlDecoder().decode((String) list.get(1));
        Intrinsics.checkNotNull(decoded);
        parsePayload(new String(decoded, TextEncoding.DEFAULT_CHARSET));
    }

    private void parsePayload(String result) {
        // Overwrites payload on each success; malformed JSON throws from Gson and leaves the
        // earlier payload in place.
        this.payload = GsonInstrumentation.fromJson(new Gson(), result, TokenPayload.class);
    }
}

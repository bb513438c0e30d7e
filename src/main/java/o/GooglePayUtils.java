package o;

import com.ixverix.android.dunkindonuts.data.GooglePayResponse;
import common.Utils;
import app.GooglePayListener;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayUtils {

    /**
     * Creates a {@link PaymentDataRequest} for the Google Pay API.
     *
     * @return data request for payment.
     */
    public static PaymentDataRequest buildPaymentDataRequest(double amount) {
        // Optional.of throws on null, but buildPaymentJson always returns an object, an empty one
        // on error.
        final Optional<JSONObject> paymentDataRequestJson = Optional.of(buildPaymentJson(amount));
        JSONObject obj = paymentDataRequestJson.get();
        String jsonData = obj == null ? obj.toString() : JSONObjectInstrumentation.toString(obj);

        return PaymentDataRequest.fromJson(jsonData);
    }

    /**
     * Throws NullPointerException when the intent holds no payment data. The JSON is read into
     * GooglePayResponse.
     */
    public static GooglePayResponse parsePaymentData(Intent data) throws IOException {
        PaymentData paymentData = PaymentData.getFromIntent(data);
        Gson gson = new Gson();
        Objects.requireNonNull(paymentData);
        String json = paymentData.toJson();
        return GsonInstrumentation.fromJson(gson, json, GooglePayResponse.class);
    }

    /**
     * Builds the payment request JSON; an empty object is returned if it can't be built.
     *
     * @return data request for payment.
     */
    private static JSONObject buildPaymentJson(double amount) {
        try {
            return buildBaseRequest()
                    .put("allowedPaymentMethods", new JSONArray().put(buildCardPaymentMethod()))
                    .put("transactionInfo", buildTransactionInfo(amount));
        } catch (JSONException e) {
            LogInstrumentation.e("GooglePay_ERROR", Objects.requireNonNull(e.getMessage()));
            return new JSONObject();
        }
    }

    private static JSONObject buildBillingAddressParameters() throws JSONException {
        return new JSONObject()
                .put("format", "FULL");
    }

    /**
     * Card payment method with its tokenization specification.
     *
     * @return base payment method object.
     */
    private static JSONObject buildCardPaymentMethod() throws JSONException {
        JSONObject cardPaymentMethod = buildCardBase();
        cardPaymentMethod.put("tokenizationSpecification", buildTokenizationSpecification());

        return cardPaymentMethod;
    }

    /**
     * Base card payment method object.
     *
     * @return base payment method object.
     */
    private static JSONObject buildCardBase() throws JSONException {
        JSONObject base = new JSONObject();
        base.put("type", "CARD");

        JSONObject parameters = new JSONObject();
        parameters.put("allowedAuthMethods", buildAllowedAuthMethods());
        parameters.put("allowedCardNetworks", buildAllowedCardNetworks());
        // The billing address is required in FULL format, so the returned payment data carries it.
        parameters.put("billingAddressRequired", true);
        parameters.put("billingAddressParameters", buildBillingAddressParameters());

        base.put("parameters", parameters);

        return base;
    }

    /**
     * @return array of allowed authentication (Auth) methods.
     */
    private static JSONArray buildAllowedAuthMethods() {
        return new JSONArray()
                .put("PAN_ONLY")
                .put("CRYPTOGRAM_3DS");
    }

    /**
     * @return array of allowed card networks.
     */
    private static JSONArray buildAllowedCardNetworks() {
        return new JSONArray()
                .put("AMEX")
                .put("DISCOVER")
                .put("VISA")
                .put("MASTERCARD")
                .put("JCB");
    }

    /**
     * An object describing the API version supported by the app.
     *
     * @return version info object.
     */
    private static JSONObject buildBaseRequest() throws JSONException {
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("emailRequired", true);
    }

    /**
     * Describes how the payment processor tokenizes the payment.
     * Parameters in the gateway object are processor-specific.
     *
     * @return tokenization specification for CARD objects.
     */
    private static JSONObject buildTokenizationSpecification() throws JSONException {
        String gatewayName = "firstdata";
        String merchantId = "YOUR_GATEWAY_MERCHANT_ID";

        return
                new JSONObject()
                        .put("type", "PAYMENT_GATEWAY")
                        .put(
                                "parameters",
                                new JSONObject()
                                        .put("gateway", gatewayName)
                                        .put("gatewayMerchantId", merchantId));
    }

    /**
     * A TransactionInfo object containing the monetary total amount and currency of the payment.
     *
     * @return monetary transaction info.
     */
    private static JSONObject buildTransactionInfo(double amount) throws JSONException {
        // The amount is sent as FINAL, with country and currency fixed to US and USD.
        return
                new JSONObject()
                        .put("totalPrice", formatPrice(amount))
                        .put("totalPriceStatus", "FINAL")
                        .put("countryCode", "US")
                        .put("currencyCode", "USD");
    }

    /**
     * The ##0.## pattern gives at most two decimals and drops trailing zeros, so 12.50 becomes
     * "12.5" and 10.0 becomes "10".
     */
    private static String formatPrice(double amount) {
        return Utils.getDecimalFormat("##0.##").format(amount);
    }

    /**
     * Determines whether the user can pay with Google Pay and reports it to the listener.
     */
    public static void checkReadyToPay(Activity activity, GooglePayListener listener) {
        IsReadyToPayRequest req = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(1)
                .addAllowedPaymentMethod(2)
                .build();
        PaymentsClient paymentsClient = createPaymentsClient(activity);

        Task<Boolean> task = paymentsClient.isReadyToPay(req);
        // OnComplete also fires for failed tasks, so on failure showGooglePay(false) can be called
        // twice. The listener should tolerate repeated calls.
        task.addOnCompleteListener(taskBoolean -> handleReadyResult(listener, taskBoolean));
        task.addOnFailureListener(e -> handleReadyFailure(listener, e));
    }

    /**
     * getResult rethrows a failure caused by ApiException; that case is reported as not ready.
     */
    private static void handleReadyResult(GooglePayListener listener, Task<Boolean> taskBoolean) {
        try {
            listener.showGooglePay(taskBoolean.getResult(ApiException.class));
        } catch (ApiException ex) {
            listener.showGooglePay(false);
        }
    }

    private static void handleReadyFailure(GooglePayListener listener, Exception e) {
        listener.showGooglePay(false);
    }

    /**
     * Creates an instance of {@link PaymentsClient} for use in an {@link Activity} using the
     * production environment.
     */
    public static PaymentsClient createPaymentsClient(Activity activity) {
        // Always uses the production environment, so real payment methods are offered.
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build();
        return Wallet.getPaymentsClient(activity, walletOptions);
    }
}

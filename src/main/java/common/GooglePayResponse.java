/*
 * Gson model of a payment response. The SerializedName keys map the JSON properties apiVersion,
 * apiVersionMinor, paymentMethodData and email onto private fields, and any missing key leaves its
 * field at 0 or null. Only paymentMethodData and email have getters, so the two version numbers
 * are readable only through toString.
 */
package common;

import com.google.gson.annotations.SerializedName;

public class GooglePayResponse {

    @SerializedName("apiVersion")
    private int apiVersion;

    @SerializedName("paymentMethodData")
    private PaymentMethodData paymentMethodData;

    @SerializedName("email")
    private String email;

    @SerializedName("apiVersionMinor")
    private int apiVersionMinor;

    public PaymentMethodData getPaymentMethodData() {
        return paymentMethodData;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Quotes every value, so a missing email or payment method prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "GooglePayResponse{" +
                        "apiVersionMinor = '" + apiVersionMinor + '\'' +
                        ",apiVersion = '" + apiVersion + '\'' +
                        ",paymentMethodData = '" + paymentMethodData + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}

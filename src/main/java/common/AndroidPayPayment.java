/*
 * Holds an Android Pay token's signature, version and data, all fixed at construction, and turns
 * them into a JSON object with paymentType "AndroidPay" and the three values nested under a "3DS"
 * key.
 */
package common;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidPayPayment implements JsonConvertible {

    private final String signature;
    private final String version;
    private final String data;

    public AndroidPayPayment(String signature, String version, String data) {
        this.signature = signature;
        this.version = version;
        this.data = data;
    }

    public String getSignature() {
        return signature;
    }

    public String getVersion() {
        return version;
    }

    public String getData() {
        return data;
    }

    @Override
    public JSONObject toJson() {
        JSONObject payment = new JSONObject();
        try {
            payment.put("paymentType", "AndroidPay");
            JSONObject tds = new JSONObject();
            tds.put("signature", getSignature());
            tds.put("version", getVersion());
            tds.put("data", getData());
            payment.put("3DS", tds);
        } catch (JSONException ex) {
            ExceptionLogger.logException(ex);
        }

        return payment;
    }
}

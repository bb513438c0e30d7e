package common;

/**
 * The payment card of a guest order: its brand and the (masked) card number shown on the receipt.
 */
public class BillingInfo {

    private String cardBrand;
    private String cardNumber;
    private String email;
    private boolean emailOptIn;

    public BillingInfo() {
    }

    public BillingInfo(String cardBrand, String cardNumber) {
        this.cardBrand = cardBrand;
        this.cardNumber = cardNumber;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEmailOptIn() {
        return emailOptIn;
    }

    public void setEmailOptIn(boolean emailOptIn) {
        this.emailOptIn = emailOptIn;
    }

    /** The body of the email opt-in call: the guest's email and whether they opted in. */
    public org.json.JSONObject buildOptJson() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("email", email);
            json.put("optIn", emailOptIn);
        } catch (org.json.JSONException ignored) {
            // Only thrown for a null key, which these are not.
        }
        return json;
    }
}

package payment;

import com.google.gson.JsonElement;

/**
 * A hosted payment page session as the payment server returns it: its id, the user it belongs to,
 * and the data the guest gave on the page (billing contact, email, phone and the payment payload).
 */
public class PaymentSession {

    private String sessionId;
    private String userId;
    private SessionData data;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public SessionData getData() {
        return data;
    }

    public void setData(SessionData data) {
        this.data = data;
    }

    /** What the guest entered on the payment page. */
    public static class SessionData {

        private BillingDetails billingDetails;
        private PaymentPayload paymentPayload;

        public BillingDetails getBillingDetails() {
            return billingDetails;
        }

        public void setBillingDetails(BillingDetails billingDetails) {
            this.billingDetails = billingDetails;
        }

        public PaymentPayload getPaymentPayload() {
            return paymentPayload;
        }

        public void setPaymentPayload(PaymentPayload paymentPayload) {
            this.paymentPayload = paymentPayload;
        }
    }

    /** The billing contact, email and phone of the payment. */
    public static class BillingDetails {

        private BillingContact contact;
        private String email;
        private String phone;

        public BillingContact getContact() {
            return contact;
        }

        public void setContact(BillingContact contact) {
            this.contact = contact;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /** The name the card holder gave. */
    public static class BillingContact {

        private String name = "";

        /** The full name; empty when none was given. */
        public String getName() {
            return name != null ? name : "";
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /** The payment processor's payload (a JSON object), handed on unchanged when the order is placed. */
    public static class PaymentPayload {

        private JsonElement payload;

        /** The payload as JSON text; empty when there is none. */
        public String getJson() {
            return payload != null && !payload.isJsonNull() ? payload.toString() : "";
        }

        public void setPayload(JsonElement payload) {
            this.payload = payload;
        }
    }
}

// Stand-in for the payment provider's hosted payment page: the page's session (and its details),
// the card token the page makes, and the customer a session pays for (the paths of the app's
// payment.HppService). Sessions and card tokenisation belong to the payment provider, which can't
// be had: like its card authorisation (GiftCards.Billing), this stand-in answers "unpaid" and refuses
// every call with 402 in the errors shape the app parses.
package stubs.backend;

import static stubs.backend.Http.*;

import com.google.gson.JsonObject;

final class HostedPayments {
    private static final String SESSIONS = Accounts.AM + "/vault/sessions";
    private static final String CUSTOMERS = Accounts.AM + "/vault/customers";

    void routes(Router r) {
        r.add("GET", SESSIONS + "/{sessionId}", Access.OPEN, req -> refuse("session", req.param("sessionId")));
        r.add("GET", SESSIONS + "/{sessionId}/details", Access.OPEN, req -> refuse("session details", req.param("sessionId")));
        r.add("POST", SESSIONS + "/{sessionId}/token", Access.OPEN, req -> refuse("card token", req.param("sessionId")));
        r.add("POST", CUSTOMERS, Access.OPEN, req -> refuse("customer", str(req.json(), "userId")));
    }

    /** The provider stand-in's answer: unpaid, refused as card authorisations are. */
    private static Object refuse(String what, String id) {
        JsonObject answer = GiftCards.Billing.authorize(object("paymentType", "HostedPaymentPage", "sessionId", id), 0);
        throw error(402, "payment-not-authorized", "The payment provider did not accept the " + what + " (" + str(answer, "status") + ")")
                .with(object("authorization", answer));
    }
}

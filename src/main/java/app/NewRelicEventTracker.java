/*
 * Builds analytics events for the ordering screens and sends each one to New Relic as a custom
 * event. Each public track method fills a fresh map with event-specific values, such as the store
 * id, subtotal plus tax, item, payment kind, card brand and a member or nologin segment. It then
 * hands the map to recordEvent, which uses addCommonFields to add identity fields from
 * UserSessionManager, RewardsAccountStore and LoyaltyManager before calling
 * NewRelic.recordCustomEvent. The tracker keeps no state of its own, so every call reads the
 * session and login state as they are at that moment.
 */
package app;

import common.UserSessionManager;

import common.LoyaltyManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import com.ixverix.android.sdk.user.User;
import com.newrelic.agent.android.NewRelic;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that tracks events for the New Relic integration by getting the consumer values
 * from User and Loyalty and sending them to recordCustomEvent.
 */
public class NewRelicEventTracker {

    /**
     * The single shared tracker; it stays null until the first getInstance call creates it.
     */
    private static NewRelicEventTracker instance = null;

    /**
     * Private, so getInstance is the only way to obtain a tracker.
     */
    private NewRelicEventTracker() {
    }

    public static NewRelicEventTracker getInstance() {
        // Created lazily on the first request; every later call returns that same object.
        if (instance == null) {
            instance = new NewRelicEventTracker();
        }
        return instance;
    }

    // Helper method to simplify recording events that use the common fields (section, etc)
    private void recordEvent(String eventName, String section, String eventType, Map<String, Object> additionalData) {
        // The common fields go into the caller's own map before it is sent, so New Relic receives
        // the event-specific keys and the shared ones together. Common keys are written last and
        // would replace any caller key with the same name.
        addCommonFields(section, eventType, additionalData);
        NewRelic.recordCustomEvent(eventName, additionalData);
    }

    private void addCommonFields(String section, String eventType, Map<String, Object> additionalFields) {
        // Read once here; whether it is null decides which set of identity values is written
        // below.
        User userData = UserSessionManager.getInstance().getUserData_2();
        if (additionalFields == null) {
            additionalFields = new HashMap<>();
        }
        // user_id holds the current New Relic session id, not a value from the user record, so it
        // is filled even when nobody is signed in.
        additionalFields.put("user_id", NewRelic.currentSessionId());

        if (userData != null) {
            String rewardsNumber = RewardsAccountStore.instance.getRewardsNumber();

            // A missing rewards number is sent as an empty string rather than being left out.
            additionalFields.put("dd_id", rewardsNumber == null ? "" : rewardsNumber);
            // epsilon_id gets the loyalty id only when the user is enrolled and LoyaltyManager has
            // a loyalty object; if either check fails it is "".
            additionalFields.put("epsilon_id", (userData.getIsEnrolledInLoyalty() && LoyaltyManager.getInstance().getLoyalty() != null)
                    ? LoyaltyManager.getInstance().getLoyalty().getLoyaltyId() : "");
            additionalFields.put("email_address", userData.getEmail());
        } else {
            // With no user data, all three identity fields become the string "false", not the
            // empty string used for missing values when a user is present.
            additionalFields.put("dd_id", "false");
            additionalFields.put("epsilon_id", "false");
            additionalFields.put("email_address", "false");
        }
        // section and event_type come from the calling track method; every caller in this class
        // passes "omo" together with either "view" or "action".
        additionalFields.put("section", section);
        additionalFields.put("event_type", eventType);
    }

    // Track view of the pick your location screen
    public void trackPickLocView() {
        Map<String, Object> data = new HashMap<>();
        // Starts as whatever isUserMTEnabled returns; the nologin branch below replaces it with
        // the string "false".
        data.put("mt_eligible", UserSessionManager.getInstance().isUserMTEnabled());

        // The segment is "member" only when the user is logged in and user data is loaded. A
        // logged-in session whose user data is still null is reported as nologin.
        if (AuthState.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserData_2() != null) {
            data.put("segment", "member");
        } else {
            data.put("segment", "nologin");
            // Guests get d_payment "false" here even though this screen records no payment.
            data.put("d_payment", "false");
            data.put("mt_eligible", "false");
        }

        recordEvent("pick_loc", "omo", "view", data);
    }

    // Track add to bag action
    public void trackAddToBag(OtgoOrder otgoStore, OtgoProduct otgoProduct) {
        // Returns without recording when there is no order. otgoProduct is not checked and is used
        // directly, so callers must pass a non-null product.
        if (otgoStore == null) return;

        Map<String, Object> data = new HashMap<>();

        data.put("store_numeric", otgoStore.getStoreId());
        // Uses the display name when it is set and falls back to the plain name otherwise.
        data.put("item_name", (otgoProduct.getDisplayName() != null ? otgoProduct.getDisplayName() : otgoProduct.getName()));
        data.put("item_cf_number", otgoProduct.getItemNumber());
        data.put("mt_eligible", UserSessionManager.getInstance().isUserMTEnabled());

        if (AuthState.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserData_2() != null) {
            data.put("segment", "member");
        } else {
            data.put("segment", "nologin");
            data.put("d_payment", "false");
            data.put("mt_eligible", "false");
        }

        recordEvent("menu_addtobag", "omo", "action", data);
    }

    //track the checkout view with needed information
    public void trackCheckoutEvent(OtgoOrder otgoStore, PaymentMethod paymentMethod) {
        // Sends nothing when the order is null.
        if (otgoStore == null) return;
        Map<String, Object> data = new HashMap<>();

        data.put("store_numeric", otgoStore.getStoreId());
        // pre_discount_ticket is the order's getSubtotal() plus getTax(), taken before any
        // discount.
        data.put("pre_discount_ticket", otgoStore.getSubtotal() + otgoStore.getTax());

        if (AuthState.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserData_2() != null) {
            // Only members get a payment kind; guests always get d_payment "false" from the else
            // branch.
            if (paymentMethod != null) {
                switch (paymentMethod.getType()) {
                    case GiftCard:
                        // Gift cards are reported as "ddcard" and credit cards as "cc".
                        data.put("d_payment", "ddcard");
                        break;
                    case CreditCard:
                        data.put("d_payment", "cc");
                        break;
                    default:
                        // Any other payment type leaves d_payment out of the event entirely.
                        break;
                }
            } else {
                // A member who has not chosen a payment method is reported as "none", which is
                // different from the key being absent.
                data.put("d_payment", "none");
            }
            data.put("mt_eligible", UserSessionManager.getInstance().isUserMTEnabled());
            data.put("segment", "member");
        } else {
            data.put("segment", "nologin");
            data.put("d_payment", "false");
            data.put("mt_eligible", "false");
        }
        recordEvent("otgo_checkout", "omo", "view", data);
    }

    //track the checkout view with needed information
    public void trackCheckoutEventDuplicate(OtgoOrder otgoStore, PaymentMethod paymentMethod) {
        // Builds the same map and sends the same otgo_checkout view event as trackCheckoutEvent,
        // step for step.
        if (otgoStore == null) return;
        Map<String, Object> data = new HashMap<>();

        data.put("store_numeric", otgoStore.getStoreId());
        data.put("pre_discount_ticket", otgoStore.getSubtotal() + otgoStore.getTax());

        if (AuthState.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserData_2() != null) {
            if (paymentMethod != null) {
                switch (paymentMethod.getType()) {
                    case GiftCard:
                        data.put("d_payment", "ddcard");
                        break;
                    case CreditCard:
                        data.put("d_payment", "cc");
                        break;
                    default:
                        break;
                }
            } else {
                data.put("d_payment", "none");
            }
            data.put("mt_eligible", UserSessionManager.getInstance().isUserMTEnabled());
            data.put("segment", "member");
        } else {
            data.put("segment", "nologin");
            data.put("d_payment", "false");
            data.put("mt_eligible", "false");
        }
        recordEvent("otgo_checkout", "omo", "view", data);
    }

    //track the checkout tap with method and card used
    public void trackCheckoutWithCardType(OtgoOrder otgoStore, PaymentMethod paymentMethod) {
        // Sends nothing when the order is null; otherwise records the otgo_checkout_order action.
        if (otgoStore == null) return;
        Map<String, Object> data = new HashMap<>();

        data.put("store_numeric", otgoStore.getStoreId());
        data.put("pre_discount_ticket", otgoStore.getSubtotal() + otgoStore.getTax());

        if (AuthState.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserData_2() != null) {
            // For members mt_eligible is set here, before the payment details; guests get the
            // string "false" instead.
            data.put("mt_eligible", UserSessionManager.getInstance().isUserMTEnabled());
            // If paymentMethod is null, neither payment nor cc_type is added, unlike
            // trackCheckoutEvent, which sends "none".
            if (paymentMethod != null) {
                switch (paymentMethod.getType()) {
                    case GiftCard:
                        // Members get the key "payment", while the nologin branch writes
                        // "d_payment", so the two segments use different key names.
                        data.put("payment", "ddcard");
                        // Gift cards carry an empty cc_type so the key is still present.
                        data.put("cc_type", "");

                        break;
                    case CreditCard:
                        data.put("payment", "cc");
                        if (paymentMethod.getCreditCard() != null) {
                            // Maps the card code to a lowercase brand, for example "MC" to
                            // "mastercard" and "DISC" to "discover". The string switch is
                            // case-sensitive, so an unlisted or differently cased code falls to
                            // default, as does a null credit card, and cc_type is then left out.
                            switch (paymentMethod.getCreditCard().getCardType()) {
                                case "DINERSCLUB":
                                    data.put("cc_type", "dinersclub");
                                    break;
                                case "MC":
                                    data.put("cc_type", "mastercard");
                                    break;
                                case "JCB":
                                    data.put("cc_type", "jcb");
                                    break;
                                case "AMEX":
                                    data.put("cc_type", "amex");
                                    break;
                                case "DISC":
                                    data.put("cc_type", "discover");
                                    break;
                                case "VISA":
                                    data.put("cc_type", "visa");
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            data.put("segment", "member");
        } else {
            data.put("segment", "nologin");
            data.put("d_payment", "false");
            data.put("mt_eligible", "false");
        }
        recordEvent("otgo_checkout_order", "omo", "action", data);
    }

    //track the checkout tap with method and card used
    public void trackCheckoutOrder(OtgoOrder otgoStore, PaymentMethod paymentMethod) {
        // Records the same otgo_checkout_order action with the same keys and mapping as
        // trackCheckoutWithCardType.
        if (otgoStore == null) return;
        Map<String, Object> data = new HashMap<>();

        data.put("store_numeric", otgoStore.getStoreId());
        data.put("pre_discount_ticket", otgoStore.getSubtotal() + otgoStore.getTax());

        if (AuthState.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserData_2() != null) {
            data.put("mt_eligible", UserSessionManager.getInstance().isUserMTEnabled());
            if (paymentMethod != null) {
                switch (paymentMethod.getType()) {
                    case GiftCard:
                        data.put("payment", "ddcard");
                        data.put("cc_type", "");

                        break;
                    case CreditCard:
                        data.put("payment", "cc");
                        if (paymentMethod.getCreditCard() != null) {
                            switch (paymentMethod.getCreditCard().getCardType()) {
                                case "DINERSCLUB":
                                    data.put("cc_type", "dinersclub");
                                    break;
                                case "MC":
                                    data.put("cc_type", "mastercard");
                                    break;
                                case "JCB":
                                    data.put("cc_type", "jcb");
                                    break;
                                case "AMEX":
                                    data.put("cc_type", "amex");
                                    break;
                                case "DISC":
                                    data.put("cc_type", "discover");
                                    break;
                                case "VISA":
                                    data.put("cc_type", "visa");
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            data.put("segment", "member");
        } else {
            data.put("segment", "nologin");
            data.put("d_payment", "false");
            data.put("mt_eligible", "false");
        }
        recordEvent("otgo_checkout_order", "omo", "action", data);
    }

    //track the confirm pickup view
    public void trackConfirmPickup(OtgoOrder otgoOrder) {
        // Sends nothing when the order is null; otherwise records the otgo_confirm_pickup view.
        if (otgoOrder == null) return;
        Map<String, Object> data = new HashMap<>();

        data.put("store_numeric", otgoOrder.getStoreId());
        data.put("pre_discount_ticket", otgoOrder.getSubtotal() + otgoOrder.getTax());
        // Set before the segment check; guests have it replaced with "false" below.
        data.put("mt_eligible", UserSessionManager.getInstance().isUserMTEnabled());

        // Payment here comes from the order's own string payment type, not from a PaymentMethod.
        // Only an exact "GiftCard" or "CreditDebitCard" adds payment fields, and this happens for
        // guests as well as members.
        if (otgoOrder.getPaymentType() != null) {
            switch (otgoOrder.getPaymentType()) {
                case "GiftCard":
                    data.put("payment", "ddcard");
                    data.put("cc_type", "");
                    break;
                case "CreditDebitCard":
                    data.put("payment", "cc");
                    // Same code-to-brand mapping as in the checkout methods, read from the order's
                    // card type.
                    switch (otgoOrder.getCardType()) {
                        case "DINERSCLUB":
                            data.put("cc_type", "dinersclub");
                            break;
                        case "MC":
                            data.put("cc_type", "mastercard");
                            break;
                        case "JCB":
                            data.put("cc_type", "jcb");
                            break;
                        case "AMEX":
                            data.put("cc_type", "amex");
                            break;
                        case "DISC":
                            data.put("cc_type", "discover");
                            break;
                        case "VISA":
                            data.put("cc_type", "visa");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        // Guests keep the payment and cc_type set above and also get d_payment "false", so a guest
        // event can hold both keys.
        if (AuthState.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserData_2() != null) {
            data.put("segment", "member");
        } else {
            data.put("segment", "nologin");
            data.put("d_payment", "false");
            data.put("mt_eligible", "false");
        }
        recordEvent("otgo_confirm_pickup", "omo", "view", data);
    }

    //track order check in
    public void trackOrderCheckin(OtgoOrder otgoOrder) {
        // Sends nothing when the order is null. It builds the same payment fields as
        // trackConfirmPickup but records the otgo_order_checkin action.
        if (otgoOrder == null) return;
        Map<String, Object> data = new HashMap<>();

        data.put("store_numeric", otgoOrder.getStoreId());
        data.put("pre_discount_ticket", otgoOrder.getSubtotal() + otgoOrder.getTax());
        data.put("mt_eligible", UserSessionManager.getInstance().isUserMTEnabled());

        if (otgoOrder.getPaymentType() != null) {
            switch (otgoOrder.getPaymentType()) {
                case "GiftCard":
                    data.put("payment", "ddcard");
                    data.put("cc_type", "");
                    break;
                case "CreditDebitCard":
                    data.put("payment", "cc");
                    switch (otgoOrder.getCardType()) {
                        case "DINERSCLUB":
                            data.put("cc_type", "dinersclub");
                            break;
                        case "MC":
                            data.put("cc_type", "mastercard");
                            break;
                        case "JCB":
                            data.put("cc_type", "jcb");
                            break;
                        case "AMEX":
                            data.put("cc_type", "amex");
                            break;
                        case "DISC":
                            data.put("cc_type", "discover");
                            break;
                        case "VISA":
                            data.put("cc_type", "visa");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        if (AuthState.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserData_2() != null) {
            data.put("segment", "member");
        } else {
            data.put("segment", "nologin");
            data.put("d_payment", "false");
            data.put("mt_eligible", "false");
        }
        recordEvent("otgo_order_checkin", "omo", "action", data);
    }

    //track post confirmation
    public void trackPostConfirm(OtgoOrder otgoOrder) {
        // Sends nothing when the order is null. It adds the same payment fields as
        // trackConfirmPickup and records the otgo_post_confirm view.
        if (otgoOrder == null) return;
        Map<String, Object> data = new HashMap<>();

        data.put("store_numeric", otgoOrder.getStoreId());
        data.put("pre_discount_ticket", otgoOrder.getSubtotal() + otgoOrder.getTax());
        data.put("mt_eligible", UserSessionManager.getInstance().isUserMTEnabled());

        if (otgoOrder.getPaymentType() != null) {
            switch (otgoOrder.getPaymentType()) {
                case "GiftCard":
                    data.put("payment", "ddcard");
                    data.put("cc_type", "");
                    break;
                case "CreditDebitCard":
                    data.put("payment", "cc");
                    switch (otgoOrder.getCardType()) {
                        case "DINERSCLUB":
                            data.put("cc_type", "dinersclub");
                            break;
                        case "MC":
                            data.put("cc_type", "mastercard");
                            break;
                        case "JCB":
                            data.put("cc_type", "jcb");
                            break;
                        case "AMEX":
                            data.put("cc_type", "amex");
                            break;
                        case "DISC":
                            data.put("cc_type", "discover");
                            break;
                        case "VISA":
                            data.put("cc_type", "visa");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        if (AuthState.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserData_2() != null) {
            // pickup_method is added in both branches whenever the order has one, and is left out
            // when it is null.
            if (otgoOrder.getPickupMethod() != null) data.put("pickup_method", otgoOrder.getPickupMethod());
            data.put("segment", "member");
        } else {
            if (otgoOrder.getPickupMethod() != null) data.put("pickup_method", otgoOrder.getPickupMethod());
            data.put("segment", "nologin");
            data.put("d_payment", "false");
            data.put("mt_eligible", "false");
        }
        recordEvent("otgo_post_confirm", "omo", "view", data);
    }

    //track guest id payment view
    public void trackGuestIdPayment() {
        // Needs no order; only the segment fields and the common identity fields are sent.
        Map<String, Object> data = new HashMap<>();

        // Members get only the segment here, with no mt_eligible or payment key, while guests get
        // both set to "false".
        if (AuthState.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserData_2() != null) {
            data.put("segment", "member");
        } else {
            data.put("segment", "nologin");
            data.put("d_payment", "false");
            data.put("mt_eligible", "false");
        }
        recordEvent("otgo_guest_id_payment", "omo", "view", data);
    }

}

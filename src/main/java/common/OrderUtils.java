package common;

import android.text.TextUtils;

import java.util.Locale;

import com.google.gson.Gson;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.sdk.cart.order.Order;

/**
 * Order helpers: payment and challenge type names, order channel and check-number checks, pickup
 * methods. The span, size and logging helpers are inherited from {@link CommonUtils}.
 */
public class OrderUtils extends CommonUtils {

    /** Payment types as orders and user records name them. */
    public enum PaymentType {
        GIFT_CARD("GiftCard"),
        CREDIT_DEBIT_CARD("CreditDebitCard"),
        HPP_CREDIT_CARD("VaultCreditCard"),
        PAZE("Paze"),
        ANDROID_PAY("AndroidPay");

        public final String value;

        PaymentType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String getCode() {
            return value;
        }
    }

    /** How a loyalty challenge counts: by percent progress or by steps. */
    public enum ChallengeType {
        PROGRESS("Progress"),
        STEP("Step");

        private final String value;

        ChallengeType(String value) {
            this.value = value;
        }

        public String typeName() {
            return value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The cached store of the id (see {@link o.StoreUtils#findCachedStore}); null when it is not cached. */
    public static o.Store getStoreById(String storeId) {
        return o.StoreUtils.findCachedStore(storeId);
    }

    /**
     * Whether the store takes no orders now: any status other than "Online" or "ClosingSoon"
     * (ignoring case), a null store or a null status included.
     */
    public static boolean isStoreClosed(StoreInfo store) {
        String status = store != null ? store.getStatus() : null;
        return !("Online".equalsIgnoreCase(status) || "ClosingSoon".equalsIgnoreCase(status));
    }

    /** Orders placed from the mobile app, by the order's channel ("MobileApp", "mobile", "app"). */
    public static boolean isMobileOrder(String channel) {
        if (channel == null) {
            return false;
        }
        String lower = channel.toLowerCase(Locale.US);
        return lower.contains("mobile") || lower.equals("app") || lower.equals("android") || lower.equals("ios");
    }

    /** A check number of digits that is not all zeros. */
    public static boolean isValidPosCheckNo(String posCheckNo) {
        return !TextUtils.isEmpty(posCheckNo) && TextUtils.isDigitsOnly(posCheckNo) && !posCheckNo.matches("0+");
    }

    /** The settings' pickup type for an order API pickup method; walk-in for an unknown method. */
    public static PickupSettings.PickupType toPickupType(String method) {
        PickupSettings.PickupType type = PickupSettings.PickupType.fromValue(method);
        return type != null ? type : PickupSettings.PickupType.WALKIN;
    }

    /**
     * A copy of the order as the app's order type, through a JSON round trip; the items (and the
     * store, for an app order) are the source's own objects. Null gives null; a copy that fails
     * is logged and gives null.
     */
    public static DunkinOrder copyDecor(Order order) {
        if (order == null) {
            return null;
        }
        try {
            DunkinOrder copy = new Gson().fromJson(new Gson().toJson(order), DunkinOrder.class);
            if (order instanceof DunkinOrder) {
                copy.setStore(((DunkinOrder) order).getStore());
            }
            copy.setItems(order.getItems());
            return copy;
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}

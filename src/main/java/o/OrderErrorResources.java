package o;

import com.dunkinbrands.otgo.R;

/**
 * Resource ids of the order error dialogs: {@link INotificationSideChannel} holds the strings
 * (messages, subtitles, button labels), {@link asInterface} the alert icons.
 */
public final class OrderErrorResources {

    private OrderErrorResources() {
    }

    public static final class INotificationSideChannel {
        /** Pickup type closed: message, subtitle. */
        public static final int read = R.string.error_mobile_pickup_type_unavailable;
        public static final int IconCompatParcelizer = R.string.pickUpTempClosed;
        /** One item no longer available: message, subtitle. */
        public static final int getInterfaceDescriptor = R.string.itemUnavailable;
        public static final int onTransact = R.string.errorMessageForUnavailableItem;
        /** Several items no longer available: message, subtitle. */
        public static final int setDefaultImpl = R.string.unavailableItemForStore;
        public static final int notify = R.string.currentlyUnavailableSelectAnother;
        /** Payment refused: message, subtitle. */
        public static final int RemoteActionCompatParcelizer = R.string.errorInvalidPayment;
        public static final int INotificationSideChannel$Stub$Proxy = R.string.error_mobile_add_payment_method;
        /** Total price changed: message, subtitle. */
        public static final int INotificationSideChannel$Stub = R.string.error_mobile_price_changed;
        public static final int INotificationSideChannel$Default = R.string.pricesMayVary;
        /** Location closed: message, subtitle. */
        public static final int asBinder = R.string.error_mobile_location_closed;
        public static final int write = R.string.selectedLocationIsCurrentlyClosed;
        /** All items unavailable: message. */
        public static final int cancelAll = R.string.error_mobile_menu_order_unavailable;
        /** Button labels: acknowledge, continue to the order, acknowledge and go on. */
        public static final int cancel = R.string.okGotIt;
        public static final int getDefaultImpl = R.string.continueOrder;
        public static final int onConnected = R.string.okContinue;
    }

    public static final class asInterface {
        /** Closed location or pickup type. */
        public static final int asInterface = R.drawable.closed_location;
        /** Items unavailable or price changed. */
        public static final int INotificationSideChannel = R.drawable.ic_system_bag_warning;
        /** Payment refused. */
        public static final int asBinder = R.drawable.ic_warning_small_red_filled;
    }
}

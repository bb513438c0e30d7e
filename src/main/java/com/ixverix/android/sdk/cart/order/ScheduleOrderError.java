package com.ixverix.android.sdk.cart.order;

import o.OrderErrorResources;

/**
 * Each constant pairs an error code string with four ints, in order: message, subtitle, icon,
 * button. A 0 means no value is set, so callers must check for 0 before resolving any of them as a
 * resource.
 */
public enum ScheduleOrderError {
    PICKUP_TYPE_NOT_AVAILABLE("order-pickup-closed", retainAll.INotificationSideChannel.read, retainAll.INotificationSideChannel.IconCompatParcelizer, retainAll.asInterface.asInterface, retainAll.INotificationSideChannel.cancel),
    /**
     * This constant and the next share the code "order-item-unavailable", so a lookup by code
     * alone cannot tell them apart. ALL_ITEMS_UNAVAILABLE uses the distinct plural
     * "order-items-unavailable".
     */
    ITEM_NO_LONGER_AVAILABLE("order-item-unavailable", retainAll.INotificationSideChannel.getInterfaceDescriptor, retainAll.INotificationSideChannel.onTransact, retainAll.asInterface.INotificationSideChannel, retainAll.INotificationSideChannel.getDefaultImpl),
    ITEMS_NO_LONGER_AVAILABLE("order-item-unavailable", retainAll.INotificationSideChannel.setDefaultImpl, retainAll.INotificationSideChannel.notify, retainAll.asInterface.INotificationSideChannel, retainAll.INotificationSideChannel.getDefaultImpl),
    INVALID_PAYMENT_METHOD("order-payment-failure", retainAll.INotificationSideChannel.RemoteActionCompatParcelizer, retainAll.INotificationSideChannel.INotificationSideChannel$Stub$Proxy, retainAll.asInterface.asBinder, retainAll.INotificationSideChannel.cancel),
    TOTAL_PRICE_CHANGED("review-order-during-price-change", retainAll.INotificationSideChannel.INotificationSideChannel$Stub, retainAll.INotificationSideChannel.INotificationSideChannel$Default, retainAll.asInterface.INotificationSideChannel, retainAll.INotificationSideChannel.getDefaultImpl),
    ORDER_LOCATION_CLOSED("order-location-closed", retainAll.INotificationSideChannel.asBinder, retainAll.INotificationSideChannel.write, retainAll.asInterface.asInterface, retainAll.INotificationSideChannel.cancel),
    ALL_ITEMS_UNAVAILABLE("order-items-unavailable", retainAll.INotificationSideChannel.cancelAll, 0, retainAll.asInterface.INotificationSideChannel, retainAll.INotificationSideChannel.onConnected),
    /**
     * All four ints are 0 here, so this error carries only its code.
     */
    MAINTENANCE_WINDOW("order-canceled-maintenance", 0, 0, 0, 0);

    private final String errorCode;
    private final int errorMsgId;
    private final int subTitleId;
    private final int alertIconId;
    private final int buttnResId;

    ScheduleOrderError(String errCode, int errorMessageId, int subTitleResId, int iconId, int buttonType) {
        errorCode = errCode;
        errorMsgId = errorMessageId;
        subTitleId = subTitleResId;
        alertIconId = iconId;
        buttnResId = buttonType;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final int getErrorMsgId() {
        return errorMsgId;
    }

    public final int getSubTitleId() {
        return subTitleId;
    }

    public final int getAlertIconId() {
        return alertIconId;
    }

    public final int getButtnResId() {
        return buttnResId;
    }
}

/*
 * Maps each scheduled-order failure to a string error code and four int values, which callers read
 * through the getters. Each constant fixes its values when it is constructed, and all fields are
 * final, so nothing changes them afterward.
 */
package com.ixverix.android.sdk.cart.order;

import o.OrderErrorResources;

public enum ScheduleOrderError {
    PICKUP_TYPE_NOT_AVAILABLE("order-pickup-closed", OrderErrorResources.INotificationSideChannel.read, OrderErrorResources.INotificationSideChannel.IconCompatParcelizer, OrderErrorResources.asInterface.asInterface, OrderErrorResources.INotificationSideChannel.cancel),
    /**
     * ITEM_NO_LONGER_AVAILABLE and ITEMS_NO_LONGER_AVAILABLE carry the same error code,
     * "order-item-unavailable", so that string alone does not tell them apart. They reference
     * different OrderErrorResources fields only in their first two int slots.
     */
    ITEM_NO_LONGER_AVAILABLE("order-item-unavailable", OrderErrorResources.INotificationSideChannel.getInterfaceDescriptor, OrderErrorResources.INotificationSideChannel.onTransact, OrderErrorResources.asInterface.INotificationSideChannel, OrderErrorResources.INotificationSideChannel.getDefaultImpl),
    ITEMS_NO_LONGER_AVAILABLE("order-item-unavailable", OrderErrorResources.INotificationSideChannel.setDefaultImpl, OrderErrorResources.INotificationSideChannel.notify, OrderErrorResources.asInterface.INotificationSideChannel, OrderErrorResources.INotificationSideChannel.getDefaultImpl),
    INVALID_PAYMENT_METHOD("order-payment-failure", OrderErrorResources.INotificationSideChannel.RemoteActionCompatParcelizer, OrderErrorResources.INotificationSideChannel.INotificationSideChannel$Stub$Proxy, OrderErrorResources.asInterface.asBinder, OrderErrorResources.INotificationSideChannel.cancel),
    TOTAL_PRICE_CHANGED("review-order-during-price-change", OrderErrorResources.INotificationSideChannel.INotificationSideChannel$Stub, OrderErrorResources.INotificationSideChannel.INotificationSideChannel$Default, OrderErrorResources.asInterface.INotificationSideChannel, OrderErrorResources.INotificationSideChannel.getDefaultImpl),
    ORDER_LOCATION_CLOSED("order-location-closed", OrderErrorResources.INotificationSideChannel.asBinder, OrderErrorResources.INotificationSideChannel.write, OrderErrorResources.asInterface.asInterface, OrderErrorResources.INotificationSideChannel.cancel),
    /**
     * The subtitle slot is passed as 0, so getSubTitleId returns 0 for this constant.
     */
    ALL_ITEMS_UNAVAILABLE("order-items-unavailable", OrderErrorResources.INotificationSideChannel.cancelAll, 0, OrderErrorResources.asInterface.INotificationSideChannel, OrderErrorResources.INotificationSideChannel.onConnected),
    /**
     * Every int slot is 0, so the error code string is the only distinct data this constant
     * carries.
     */
    MAINTENANCE_WINDOW("order-canceled-maintenance", 0, 0, 0, 0);

    private final String errorCode;
    private final int errorMsgId;
    private final int subTitleId;
    private final int alertIconId;
    private final int buttnResId;

    /**
     * Arguments are stored by position: errorMessageId into errorMsgId, subTitleResId into
     * subTitleId, iconId into alertIconId, and buttonType into buttnResId.
     */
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

    /**
     * Returns the value passed to the constructor as buttonType.
     */
    public final int getButtnResId() {
        return buttnResId;
    }
}

/*
 * Read-only view of an order: identifiers, status, pickup and payment details, favorite settings,
 * money amounts and POS check data, plus several JSON serializers that each build a differently
 * shaped object.
 */
package com.ixverix.android.sdk.cart.order.interfaces;

import o.CustomerInfo;
import com.ixverix.android.sdk.cart.order.Points;

import java.util.Date;
import java.util.List;

import common.BaseMenuItem;
import common.OrderAddress;

import org.json.JSONObject;

public interface OrderInterface<T extends BaseMenuItem, Y extends Object> {

    JSONObject toJSON();

    List<T> getItems();

    String getCartId();

    String getOrderId();

    String getStatus();

    Integer getPickupMethodId();

    JSONObject toUpdateFavoriteJSONObject();

    OrderAddress getAddress();

    Points getPoints();

    List<Y> getOffers();

    /**
     * The only serializer that takes inputs from outside the order, the customer id and card
     * number.
     */
    JSONObject toPickupJSONObject(String customerId, String cardNo);

    String getPickupMethod();

    String getPaymentType();

    Date getOrderDate();

    boolean getIsFavorite();

    Boolean getCreatedFromFavorite();

    String getStoreId();

    String getFavName();

    int getFavIconId();

    int getFavBackgroundImageId();

    String getCardType();

    String getCardNoEnding();

    String getChannel();

    double getSubtotal();

    double getTotalDiscounts();

    double getTax();

    double getTotal();

    double getBottleDeposit();

    /**
     * Boxed, so an implementation may return null here, unlike the primitive amounts around it
     * that always hold a number.
     */
    Double getTip();

    CustomerInfo getCustomer();

    double getDiscount();

    int getPosCheckId();

    String getPosCheckNo();

    String getOrderState();
}

/*
 * Builds the JSON object for each purchase path, such as saved gift card, new gift card, payment
 * or Hpp credit card, and exposes the card number.
 */
package com.ixverix.android.sdk.cart.order.interfaces;

import common.PurchaseData;

import org.json.JSONObject;

public interface PurchaseOrderInterface<T extends PurchaseData> {

    JSONObject toJSONOBject();

    JSONObject toSavedGiftCardJsonObject();

    String getCardNumber();

    JSONObject toNewGiftCardPurchaseJsonObject();

    JSONObject toPaymentPurchaseJsonObject();

    JSONObject toHppCreditCardJsonObject();
}

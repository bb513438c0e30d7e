/*
 * Holds the JSON key names and fixed values that the order classes in this package use to build
 * request bodies and read responses. Package-private entries are read by Order and PurchaseOrder
 * here, and the public ones can be used by other packages.
 */
package com.ixverix.android.sdk.cart.order;

public class Constants {
	
	/**
	 * Keys of the pickup request body built by Order.toPickupJSONObject.
	 */
	static final String PICKUP_TIME = "pickupTime";
	static final String STORE_PHONE = "storePhone";
	
	/**
	 * Keys and payment-type values written by PurchaseOrder and by Order's favorite update; some,
	 * such as CARD_NUMBER, appear in more than one payment shape.
	 */
	static final String NAME = "name";
	static final String CARD_TYPE = "cardType";
	static final String CARD_ID = "cardId";
	static final String BACKGROUND_IMAGE_ID = "backgroundImageId";
	static final String CARD_NUMBER = "cardNumber";
	static final String PAYMENT_TYPE = "paymentType";
	static final String HPP_NEW_CREDIT_CARD = "NonceCreditCard";
	static final String HPP_VAULTED_NONCE = "vaultNonce";
	static final String HPP_SAVED_CREDIT_CARD = "VaultCreditCard";
	static final String HPP_FD_CREDIT_CARD_ID = "fdCardId";
	static final String EMAIL = "email";
	static final String FIRST_NAME = "firstName";
	static final String LAST_NAME = "lastName";
	static final String NAME_ON_CARD = "nameOnCard";
	static final String TOKEN_ID = "TokenId";
	static final String TOKEN_PROVIDER = "TokenProvider";
	static final String TOKEN_TYPE = "TokenType";
	static final String ICON_ID = "iconId";
	static final String ACCESS_TOKEN = "AccessToken";
	static final String SAVED_GIFT_CARD = "SavedGiftCard";
	static final String NEW_GIFT_CARD = "NewGiftCard";
	static final String BILLING_ADDRESS = "billingAddress";
	/**
	 * These four keys are written inside the nested billingAddress object, not at the top level.
	 */
	static final String BILLING_ADDRESS_CITY = "city";
	static final String BILLING_ADDRESS_STATE = "state";
	static final String BILLING_ADDRESS_POSTAL_CODE = "postalCode";
	static final String BILLING_ADDRESS_LINE_1 = "line1";
	
	/**
	 * Public keys for cart and order payloads, visible outside this package.
	 */
	public static final String ORDER_CART = "cart";
	public static final String ORDER_CART_ID = "cartId";
	public static final String ORDER_MENU_ITEM_ID = "menuItemId";
	public static final String ORDER_ITEMS = "items";
	public static final String ORDER_OFFERS = "offers";
	public static final String PICKUP_METHOD = "pickupMethod";
	public static final String ORDER_CREATED_KEY = "Created";
	public static final String AVAILABLE_OFFERS_RESPONSE = "availableOffers";
	public static final String ORDER_SUBMITTED_KEY = "Submitted";
	public static final String ORDER_CANCELLED_KEY = "Cancelled";
	public static final String ORDER_STATUS = "status";
	
}

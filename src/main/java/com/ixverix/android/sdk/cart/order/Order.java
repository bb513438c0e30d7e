/*
 * Models an order as it is exchanged with the server: Gson maps each field to the JSON name in its
 * SerializedName annotation, so renaming a Java field is harmless but changing an annotation
 * changes the wire format. Getters implement ActiveOrder, and setters let callers fill in or
 * adjust an order locally. Three methods turn the order into request bodies: toJSON serializes the
 * whole object, while toPickupJSONObject and toUpdateFavoriteJSONObject build small objects by
 * hand from keys in Constants. No constructor sets anything, so a field absent from the parsed
 * JSON and never set stays null, zero or false.
 */
package com.ixverix.android.sdk.cart.order;

import o.CustomerInfo;
import com.ixverix.android.sdk.cart.order.interfaces.OrderInterface;
import common.ActiveOrder;
import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Date;
import java.util.List;

import common.DateTypeAdapter;
import common.ExceptionLogger;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.dunkindonuts.data.DunkinOffer;
import common.PickupTimes;
import com.ixverix.android.sdk.store.StoreAddress;

import org.json.JSONException;
import org.json.JSONObject;

public class Order implements ActiveOrder {

	/**
	 * Boxed so that a payload without this field leaves it null, which is kept apart from false.
	 */
	@SerializedName("createdFromFavorite")
	private Boolean createdFromFavorite;
	@SerializedName("isFavorite")
	private boolean isFavorite;
	@SerializedName("cardType")
	private String cardType;
	@SerializedName("storeId")
	private String storeId;
	/**
	 * status and orderState are separate wire fields, each read and set on its own.
	 */
	@SerializedName("status")
	private String status;
	@SerializedName("posCheckNo")
	private String posCheckNo;
	@SerializedName("posCheckId")
	private int posCheckId;
	@SerializedName("paymentType")
	private String paymentType;
	@SerializedName("cardNoEnding")
	private String cardNoEnding;
	@SerializedName("subtotal")
	private double subtotal;
	@SerializedName("tax")
	private double tax;
	@SerializedName("total")
	private double total;
	/**
	 * Boxed and null by default; Gson's default configuration skips null fields, so toJSON leaves
	 * tip out until setTip is given a value.
	 */
	@SerializedName("tip")
	private Double tip = null;
	@SerializedName("discount")
	private double discount;
	/**
	 * Read and written under the wire name discountTotal, not totalDiscounts.
	 */
	@SerializedName("discountTotal")
	private double totalDiscounts;
	@SerializedName("bottleDeposit")
	private double bottleDeposit;
	@SerializedName("orderState")
	private String orderState;
	@SerializedName("applyDiscounts")
	private boolean applyDiscounts;
    @SerializedName("hasFeedback")
    private boolean hasFeedback;
	@SerializedName("points")
	private Points points;
	@SerializedName("favName")
	private String favName;
	@SerializedName("favIconId")
	private int favIconId;
	@SerializedName("orderId")
	private String orderId;
	@SerializedName("cartId")
	private String cartId;
	@SerializedName("favBackgroundImageId")
	private int favBackgroundImageId;
	@SerializedName("pickupMethod")
	private String pickupMethod;
	/**
	 * Carries the fulfillment time; DateTypeAdapter, not Gson's default date handling, converts it
	 * to and from JSON.
	 */
	@SerializedName("fulfillmentTime")
	@JsonAdapter(DateTypeAdapter.class)
	private Date orderDate;
	/**
	 * Lists are stored and returned as given, with no copy, so a change made through getItems,
	 * getOffers or the setters affects this order directly.
	 */
	@SerializedName("items")
	private List<MenuItem> items;
	@SerializedName("offers")
	private List<DunkinOffer> offers;
	@SerializedName("storeAddress")
	private StoreAddress address;
	@SerializedName("channel")
	private String channel;
	/**
	 * Boxed so that a missing pickup method id stays null rather than 0.
	 */
	@SerializedName("pickupMethodId")
	private Integer pickupMethodId;
	/**
	 * Customer details nested in the order payload, which Gson parses into CustomerInfo.
	 */
	@SerializedName("customer")
	private CustomerInfo customer;
    @SerializedName("tipEnabled")
    private boolean tipEnabled;
	@SerializedName("estimatedTime")
	private EstimatedTime estimatedTime;
	/**
	 * When set, this takes precedence over storeId in getStoreId.
	 */
	@SerializedName("restaurantId")
	private String restaurantId;

	@Override
	public Boolean getCreatedFromFavorite() {
		return createdFromFavorite;
	}

	public String getRestaurantId() {
		return restaurantId;
	}

	public void setRestaurantId(String restaurantId) {
		this.restaurantId = restaurantId;
	}

	/**
	 * Prefers restaurantId and falls back to storeId. With restaurantId "R1" and storeId "S1" it
	 * returns "R1"; with restaurantId null it returns "S1". So once restaurantId is set,
	 * setStoreId has no visible effect here.
	 */
	@Override
	public String getStoreId() {
		return restaurantId != null ? restaurantId : storeId;
	}

	@Override
	public String getCartId() {
		return cartId;
	}

	@Override
	public String getOrderId() {
		return orderId;
	}

	@Override
	public boolean getIsFavorite() {
		return isFavorite;
	}

	@Override
	public String getStatus() {
		return status;
	}

	@Override
	public String getPosCheckNo() {
		return posCheckNo;
	}

	@Override
	public int getPosCheckId() {
		return posCheckId;
	}

	@Override
	public Date getOrderDate() {
		return orderDate;
	}

	@Override
	public double getDiscount() {
		return discount;
	}

	@Override
	public Double getTip() {
		return tip;
	}

	@Override
	public double getSubtotal() {
		return subtotal;
	}

	@Override
	public double getTax() {
		return tax;
	}

	@Override
	public double getTotal() {
		return total;
	}

	@Override
	public double getBottleDeposit() {
		return bottleDeposit;
	}

	@Override
	public String getOrderState() {
		return orderState;
	}

	@Override
	public String getPaymentType() {
		return paymentType;
	}

	@Override
	public Points getPoints() {
		return points;
	}

	@Override
	public String getCardType() {
		return cardType;
	}

	@Override
	public String getCardNoEnding() {
		return cardNoEnding;
	}

	@Override
	public String getFavName() {
		return favName;
	}

	@Override
	public int getFavBackgroundImageId() {
		return favBackgroundImageId;
	}

	@Override
	public int getFavIconId() {
		return favIconId;
	}

	@Override
	public String getPickupMethod() {
		return pickupMethod;
	}

	public void setPickupMethod(String pickupMethod) {
		this.pickupMethod = pickupMethod;
	}

	@Override
	public List<MenuItem> getItems() {
		return items;
	}

	@Override
	public List<DunkinOffer> getOffers() {
		return offers;
	}

	@Override
	public StoreAddress getAddress() {
		return address;
	}

	@Override
	public String getChannel() {
		return channel;
	}

	@Override
	public Integer getPickupMethodId() {
		return pickupMethodId;
	}

	@Override
	public double getTotalDiscounts() {
		return totalDiscounts;
	}

	@Override
	public CustomerInfo getCustomer() {
		return customer;
	}

    /**
     * Bean-style accessors for hasFeedback, applyDiscounts and tipEnabled; these, like
     * getEstimatedTime, are not marked as ActiveOrder overrides.
     */
    public boolean isHasFeedback() {
        return hasFeedback;
    }

    public boolean isApplyDiscounts() {
        return applyDiscounts;
    }

	public EstimatedTime getEstimatedTime() {
		return estimatedTime;
	}

    public boolean isTipEnabled() {
        return tipEnabled;
    }

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	/**
	 * Writes the same field as setFavorite; both getIsFavorite and isFavorite read it back.
	 */
	public void setIsFavorite(boolean isFavorite) {
		this.isFavorite = isFavorite;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public void setCartId(String cartId) {
		this.cartId = cartId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setSubtotal(double subtotal) {
		this.subtotal = subtotal;
	}

	public void setPosCheckNo(String posCheckNo) {
		this.posCheckNo = posCheckNo;
	}

	public void setPosCheckId(int posCheckId) {
		this.posCheckId = posCheckId;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	public void setTip(Double tip) {
		this.tip = tip;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public void setItems(List<MenuItem> items) {
		this.items = items;
	}

    public void setOffers(List<DunkinOffer> offers) {
        this.offers = offers;
    }

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCardNoEnding(String cardNoEnding) {
		this.cardNoEnding = cardNoEnding;
	}

	public boolean isFavorite() {
		return isFavorite;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	public void setApplyDiscounts(boolean applyDiscounts) {
		this.applyDiscounts = applyDiscounts;
	}

	public void setPoints(Points points) {
		this.points = points;
	}

	public void setCreatedFromFavorite(Boolean createdFromFavorite) {
		this.createdFromFavorite = createdFromFavorite;
	}

	public void setFavorite(boolean isFavorite) {
		this.isFavorite = isFavorite;
	}

	public void setAddress(StoreAddress storeAddress) {
		this.address = storeAddress;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setFavName(String favName) {
		this.favName = favName;
	}

	public void setFavBackgroundImageId(int favBackgroundImageId) {
		this.favBackgroundImageId = favBackgroundImageId;
	}

	public void setFavIconId(int favIconId) {
		this.favIconId = favIconId;
	}

	public void setBottleDeposit(double bottleDeposit) {
		this.bottleDeposit = bottleDeposit;
	}

	public void setPickupMethodId(Integer pickupMethodId) {
		this.pickupMethodId = pickupMethodId;
	}

	public void setTotalDiscounts(double totalDiscounts) {
		this.totalDiscounts = totalDiscounts;
	}

	public void setCustomer(CustomerInfo customer) {
		this.customer = customer;
	}

	public void setHasFeedback(boolean hasFeedback) {
		this.hasFeedback = hasFeedback;
	}

	public void setEstimatedTime(EstimatedTime estimatedTime) {
		this.estimatedTime = estimatedTime;
	}

	public void setTipEnabled(boolean tipEnabled) {
		this.tipEnabled = tipEnabled;
	}

	/**
	 * Serializes every field through Gson using the instrumented toJson call, then reparses the
	 * string as an org.json object, so the keys follow the SerializedName annotations. Any failure
	 * is logged and null is returned, so callers must handle a null result.
	 */
	@Override
	public JSONObject toJSON() {
		JSONObject object = null;
		try {
			Gson gson = new Gson();
			object = new JSONObject(GsonInstrumentation.toJson(gson, this));
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		return object;
	}

	/**
	 * Builds the pickup request from the arguments and the current pickup time held by
	 * PickupTimes, ignoring this order's own pickupMethod field. storePhone is added only when
	 * non-null. Because org.json drops a key whose value is put as null, a null pickupMethod also
	 * leaves that key out. A failure is logged and the partly filled object is returned.
	 */
	@Override
	public JSONObject toPickupJSONObject (String pickupMethod, String storePhone) {
		JSONObject json = new JSONObject();
		try {
			json.put(Constants.PICKUP_TIME, PickupTimes.getPickupTime());
			json.put(Constants.PICKUP_METHOD, pickupMethod);
			if (storePhone != null)
				json.put(Constants.STORE_PHONE, storePhone);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		return json;
	}

	/**
	 * Builds the favorite update body from favName, favBackgroundImageId and favIconId under the
	 * keys name, backgroundImageId and iconId. A null favName leaves the name key out; the two ids
	 * are ints and are always written, as 0 if never set.
	 */
	@Override
	public JSONObject toUpdateFavoriteJSONObject () {
		JSONObject json = new JSONObject();
		try {
			json.put(Constants.NAME, getFavName());
			json.put(Constants.BACKGROUND_IMAGE_ID, getFavBackgroundImageId());
			json.put(Constants.ICON_ID, getFavIconId());
		} catch (JSONException e) {
			ExceptionLogger.logException(e);
		}
		return json;
	}
	
}

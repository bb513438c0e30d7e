/*
 * Purchase-order payload that extends PurchaseOrder with the customer's first and last name and,
 * depending on the constructor, a car, email, gift-card pin and pickup method. The constructors
 * differ in how they seed the superclass: with an order id, a Payment, or an HppCreditCard plus an
 * order id. A car is kept only when its isValid check passes; otherwise a debug message is logged
 * and the car is not stored. toJSONOBject adds data from the current active order and store, read
 * from the OrderManager and StoreManager singletons at call time. toNewGiftCardPurchaseJsonObject
 * builds a separate new-gift-card payload.
 */
package app;


import common.ActiveOrder;
import o.StoreManager;
import o.OrderManager;
import o.Store;

import com.ixverix.android.sdk.cart.order.PurchaseOrder;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;
import common.UserSession;
import common.HppCreditCard;
import common.Payment;
import common.ErrorLogger;

public class AppPurchaseOrder extends PurchaseOrder {

    private final String firstName;
    /**
     * Not final because setCar can replace it; it is null when no valid car was given to a
     * constructor.
     */
    private Car car;
    private final String lastName;
    private String email;
    /**
     * The pin and pickup method are set only by the seven-argument constructor; without a
     * non-empty pin, no gift-card payload is built.
     */
    private String pin;
    private String pickupMethod;

    public AppPurchaseOrder(String oid, String firstName, String lastName, boolean isScanned) {
        super(oid, firstName, lastName, isScanned);
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public AppPurchaseOrder(String oid, Car car, String firstName, String lastName, boolean isScanned) {
        super(oid, firstName, lastName, isScanned);
        // The car must be non-null, because isValid is called on it directly; an invalid car is
        // dropped rather than rejected, so the order is still created.
        if (car.isValid()) {
            this.car = car;
        } else {
            LogInstrumentation.d("DunkinPurchaseOrder", "Invalid car added to purchase order");
        }
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public AppPurchaseOrder(Payment cardNumber, String firstName, String lastName, String email) {
        super(cardNumber);
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public AppPurchaseOrder(Payment cardNumber, String firstName, String lastName, String email, Car car) {
        super(cardNumber);
        if (car.isValid()) {
            this.car = car;
        } else {
            LogInstrumentation.d("DunkinPurchaseOrder", "Invalid car added to purchase order");
        }
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public AppPurchaseOrder(String oid, String pin, String firstName, String lastName, String email, String pickupMethod, boolean isScanned) {
        super(oid, firstName, lastName, isScanned);
        this.pin = pin;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.pickupMethod = pickupMethod;
    }

    public AppPurchaseOrder(HppCreditCard type, String oid, String firstName, String lastName, boolean isScanned) {
        super(type, oid, firstName, lastName, isScanned);
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = oid;
    }

    public AppPurchaseOrder(HppCreditCard type, String oid, String firstName, String lastName, Car car, boolean isScanned) {
        super(type, oid, firstName, lastName, isScanned);
        if (car.isValid()) {
            this.car = car;
        } else {
            LogInstrumentation.d("DunkinPurchaseOrder", "Invalid car added to purchase order");
        }
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = oid;
    }

    public Car getCar() {
        return car;
    }

    /**
     * Unlike the constructors, an invalid car here leaves any earlier valid car in place.
     */
    public void setCar(Car car) {
        if (car.isValid()) {
            this.car = car;
        } else {
            LogInstrumentation.d("DunkinPurchaseOrder", "Invalid car added to purchase order");
        }
    }

    @Override
    public JSONObject toJSONOBject() {
        // A null result from the superclass is passed back unchanged, with nothing added.
        JSONObject jsonObject = super.toJSONOBject();

        if (jsonObject != null) {
            try {
                ActiveOrder order = OrderManager.getInstance().getActiveOrder();
                Store store = StoreManager.getInstance().getStore();

                if (order != null) {
                    // Double.compare counts only a total of exactly 0.0 as zero, so -0.0 or a
                    // remainder such as 0.001 keeps the superclass payment type; for example, a
                    // signed-in user with a 0.0 total gets "Coupon", but a guest with the same
                    // total does not.
                    if (!UserSession.getInstance().isGuest() && Double.compare(order.getTotal(), 0.0) == 0) {
                        jsonObject.put("paymentType", PaymentMethod.Type.Coupon.name());
                    }

                    // Skipped, like the coupon check, when there is no active order; org.json
                    // drops the key if getPickupMethod returns null.
                    jsonObject.put("pickupMethod", order.getPickupMethod());
                }

                // With no current store, putting null removes any storePhone key instead of
                // writing a JSON null.
                jsonObject.put("storePhone", store != null ? store.getPhoneNumber() : null);
            } catch (JSONException e) {
                ErrorLogger.log(e);
            }
        }

        return jsonObject;
    }

    @Override
    public JSONObject toNewGiftCardPurchaseJsonObject() {
        JSONObject newCardInfo = null;
        // Returns null unless a card number exists and the pin is non-empty; null name, email or
        // pickup values are simply left out of the object.
        if (getCardNumber() != null && pin != null && !pin.isEmpty()) {
            try {
                newCardInfo = new JSONObject();
                newCardInfo.put("paymentType", "NewGiftCard");
                newCardInfo.put("firstName", firstName);
                newCardInfo.put("lastName", lastName);
                newCardInfo.put("cardNumber", getCardNumber());
                newCardInfo.put("pin", pin);
                newCardInfo.put("email", email);
                newCardInfo.put("pickupMethod", pickupMethod);
            } catch (JSONException e) {
                ErrorLogger.log(e);
                // Discards the partly built object, so callers get either a complete payload or
                // null.
                newCardInfo = null;
            }
        }
        return newCardInfo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

}

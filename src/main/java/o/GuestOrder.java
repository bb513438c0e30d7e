package o;

import com.ixverix.android.sdk.cart.order.Customer;

/**
 * The order a guest placed: who placed it and its subtotal.
 */
public class GuestOrder {

    private Customer customer;
    private double subtotal;

    public Customer getCustomer() {
        return customer;
    }

    public double getSubtotal() {
        return subtotal;
    }
}

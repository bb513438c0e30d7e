package o;

/**
 * Posted when the checkout screen must start again, after the store of the order changed.
 */
public class RestartCheckoutActivity {
}

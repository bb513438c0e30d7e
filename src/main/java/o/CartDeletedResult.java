package o;

/**
 * Posted on the event bus once the saved shopping cart was deleted (order cancelled, order id,
 * order JSON, last payment and saved-cart flag cleared).
 */
public class CartDeletedResult {
}

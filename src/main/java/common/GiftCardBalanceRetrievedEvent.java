package common;

/**
 * Posted when a gift card's balance has been loaded.
 */
public class GiftCardBalanceRetrievedEvent {
}

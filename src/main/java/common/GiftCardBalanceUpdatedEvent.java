package common;

/**
 * Posted when a gift card balance has been refreshed.
 */
public class GiftCardBalanceUpdatedEvent {
}

package common;

/**
 * Posted when the user's gift cards have changed.
 */
public class GiftCardsUpdatedEvent {
}

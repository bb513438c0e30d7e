package common;

/**
 * Posted when the user's gift cards have been loaded.
 */
public class GiftCardsLoadedEvent {
}

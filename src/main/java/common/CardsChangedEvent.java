package common;

/**
 * Posted when the user's stored cards have changed.
 */
public class CardsChangedEvent {
}

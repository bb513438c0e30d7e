package o;

/**
 * Posted when one of the user's cards was changed.
 */
public class CardsUpdatedEvent {
}

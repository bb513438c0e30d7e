package o;

/**
 * Posted when the user's cards could not be loaded.
 */
public class CardsLoadErrorEvent {
}

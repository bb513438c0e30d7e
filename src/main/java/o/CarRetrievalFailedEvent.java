package o;

/**
 * Posted when loading the member's saved cars failed.
 */
public class CarRetrievalFailedEvent {
}

package shared;

/**
 * Posted when loading the offers failed.
 */
public class OffersRetrievalFailedEvent {
}

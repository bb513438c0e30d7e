package common;

/**
 * Posted when the offers have been loaded.
 */
public class OffersLoadedEvent {
}

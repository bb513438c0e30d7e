package common;

/**
 * Posted when the offers list has changed.
 */
public class OffersUpdatedEvent {
}

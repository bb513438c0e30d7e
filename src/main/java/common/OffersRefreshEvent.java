package common;

/**
 * Posted when the offers must be loaded again.
 */
public class OffersRefreshEvent {
}

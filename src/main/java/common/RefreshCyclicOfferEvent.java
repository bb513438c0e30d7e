package common;

/**
 * Posted when the cyclic offer on the home mastheads must be loaded again.
 */
public class RefreshCyclicOfferEvent {
}

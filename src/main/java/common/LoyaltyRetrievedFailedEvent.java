package common;

/**
 * Posted when loading the user's loyalty data failed.
 */
public class LoyaltyRetrievedFailedEvent {
}

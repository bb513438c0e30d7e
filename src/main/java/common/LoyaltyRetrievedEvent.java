package common;

/**
 * Posted when the member's loyalty data has been loaded.
 */
public class LoyaltyRetrievedEvent {
}

package common;

/**
 * Posted when the loyalty data has changed.
 */
public class LoyaltyUpdatedEvent {
}

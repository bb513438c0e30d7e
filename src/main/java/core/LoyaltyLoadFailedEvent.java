package core;

/**
 * Posted when loading the member's loyalty data failed.
 */
public class LoyaltyLoadFailedEvent {
}

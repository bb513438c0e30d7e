package common;

/**
 * Posted when the loyalty data has been loaded.
 */
public class LoyaltyLoadedEvent {
}

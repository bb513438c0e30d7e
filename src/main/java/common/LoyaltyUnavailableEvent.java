package common;

/**
 * Posted when the loyalty program is not available.
 */
public class LoyaltyUnavailableEvent {
}

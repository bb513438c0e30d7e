package common;

/**
 * Posted when loading the member's loyalty failed and the stored loyalty data is shown instead.
 */
public class LoyaltyFallbackEvent {
}

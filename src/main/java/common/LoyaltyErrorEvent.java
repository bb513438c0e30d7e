package common;

/**
 * Posted when loading the loyalty data failed.
 */
public class LoyaltyErrorEvent {
}

package common;

/**
 * Posted when the user's loyalty data could not be loaded because the network failed.
 */
public class LoyaltyConnectionErrorEvent {
}

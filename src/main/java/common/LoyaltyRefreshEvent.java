package common;

/**
 * Posted to ask for the loyalty data to be loaded again.
 */
public class LoyaltyRefreshEvent {
}

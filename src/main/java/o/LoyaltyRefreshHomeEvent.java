package o;

/**
 * Posted when the home screen must show refreshed loyalty data.
 */
public class LoyaltyRefreshHomeEvent {
}

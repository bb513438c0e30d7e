package o;

/**
 * Posted when the signed-in user has no loyalty account.
 */
public class NoLoyaltyEvent {
}

package shared;

/**
 * Posted when the member has joined the loyalty program.
 */
public class LoyaltyEnrolledEvent {
}

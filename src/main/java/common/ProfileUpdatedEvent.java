package common;

/**
 * Posted when the member's profile has been saved.
 */
public class ProfileUpdatedEvent {
}

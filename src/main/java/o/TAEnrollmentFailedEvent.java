package o;

/**
 * Posted when enrolling the user in the rewards program at checkout failed.
 */
public class TAEnrollmentFailedEvent {
}
